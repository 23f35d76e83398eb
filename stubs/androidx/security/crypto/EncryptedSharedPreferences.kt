// Stand-in for androidx.security:security-crypto's EncryptedSharedPreferences (not served by Maven
// Central): a SharedPreferences whose keys are encrypted deterministically (AES-SIV) and whose values
// are encrypted with AES-GCM, both through Tink, in a plain SharedPreferences file of the given name.
// The Tink keysets are kept in that file too; on a device the real library wraps them with a key
// from the Android Keystore, which this host does not have, so here they are stored unwrapped.
package androidx.security.crypto

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.JsonKeysetReader
import com.google.crypto.tink.JsonKeysetWriter
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.DeterministicAeadConfig
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class EncryptedSharedPreferences private constructor(
    private val fileName: String,
    private val store: SharedPreferences,
    private val keyCipher: DeterministicAead,
    private val valueCipher: Aead,
) : SharedPreferences {

    enum class PrefKeyEncryptionScheme(val template: String) { AES256_SIV("AES256_SIV") }
    enum class PrefValueEncryptionScheme(val template: String) { AES256_GCM("AES256_GCM") }

    private val listeners = LinkedHashSet<SharedPreferences.OnSharedPreferenceChangeListener>()

    private fun encryptKey(key: String): String =
        Base64.encodeToString(keyCipher.encryptDeterministically(key.toByteArray(), fileName.toByteArray()), Base64.NO_WRAP)

    private fun decryptKey(encrypted: String): String =
        String(keyCipher.decryptDeterministically(Base64.decode(encrypted, Base64.NO_WRAP), fileName.toByteArray()))

    // A value is stored as: type tag, then the payload; encrypted with the encrypted key as associated data.
    private fun encryptValue(encryptedKey: String, value: Any): String {
        val out = ByteArrayOutputStream()
        when (value) {
            is String -> { out.write(0); out.write(value.toByteArray()) }
            is Set<*> -> { out.write(1); value.forEach { val b = (it as String).toByteArray(); out.write(ByteBuffer.allocate(4).putInt(b.size).array()); out.write(b) } }
            is Int -> { out.write(2); out.write(ByteBuffer.allocate(4).putInt(value).array()) }
            is Long -> { out.write(3); out.write(ByteBuffer.allocate(8).putLong(value).array()) }
            is Float -> { out.write(4); out.write(ByteBuffer.allocate(4).putFloat(value).array()) }
            is Boolean -> { out.write(5); out.write(if (value) 1 else 0) }
            else -> throw IllegalArgumentException("Unsupported value type " + value.javaClass)
        }
        return Base64.encodeToString(valueCipher.encrypt(out.toByteArray(), encryptedKey.toByteArray()), Base64.NO_WRAP)
    }

    private fun decryptValue(encryptedKey: String, stored: String): Any {
        val bytes = valueCipher.decrypt(Base64.decode(stored, Base64.NO_WRAP), encryptedKey.toByteArray())
        val buffer = ByteBuffer.wrap(bytes, 1, bytes.size - 1)
        return when (bytes[0].toInt()) {
            0 -> String(bytes, 1, bytes.size - 1)
            1 -> LinkedHashSet<String>().apply {
                while (buffer.hasRemaining()) { val b = ByteArray(buffer.int); buffer.get(b); add(String(b)) }
            }
            2 -> buffer.int
            3 -> buffer.long
            4 -> buffer.float
            else -> buffer.get().toInt() == 1
        }
    }

    private fun read(key: String?): Any? {
        val encryptedKey = encryptKey(key ?: NULL_KEY)
        return store.getString(encryptedKey, null)?.let { decryptValue(encryptedKey, it) }
    }

    override fun getAll(): Map<String, *> =
        store.all.filterKeys { !it.startsWith(KEYSET_PREFIX) }
            .entries.associate { (k, v) -> decryptKey(k) to decryptValue(k, v as String) }

    override fun getString(key: String?, defValue: String?): String? = read(key) as String? ?: defValue

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? = read(key) as Set<String>? ?: defValues

    override fun getInt(key: String?, defValue: Int): Int = read(key) as Int? ?: defValue

    override fun getLong(key: String?, defValue: Long): Long = read(key) as Long? ?: defValue

    override fun getFloat(key: String?, defValue: Float): Float = read(key) as Float? ?: defValue

    override fun getBoolean(key: String?, defValue: Boolean): Boolean = read(key) as Boolean? ?: defValue

    override fun contains(key: String?): Boolean = store.contains(encryptKey(key ?: NULL_KEY))

    override fun edit(): SharedPreferences.Editor = Editor()

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.add(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.remove(listener)
    }

    inner class Editor : SharedPreferences.Editor {
        private val editor = store.edit()
        private val changed = ArrayList<String>()
        private var cleared = false

        private fun put(key: String?, value: Any?): SharedPreferences.Editor {
            val name = key ?: NULL_KEY
            val encryptedKey = encryptKey(name)
            if (value == null) editor.remove(encryptedKey) else editor.putString(encryptedKey, encryptValue(encryptedKey, value))
            changed.add(name)
            return this
        }

        override fun putString(key: String?, value: String?) = put(key, value)
        override fun putStringSet(key: String?, values: Set<String>?) = put(key, values)
        override fun putInt(key: String?, value: Int) = put(key, value)
        override fun putLong(key: String?, value: Long) = put(key, value)
        override fun putFloat(key: String?, value: Float) = put(key, value)
        override fun putBoolean(key: String?, value: Boolean) = put(key, value)
        override fun remove(key: String?) = put(key, null)

        override fun clear(): SharedPreferences.Editor {
            // The keysets stay, so values written after a clear can still be read.
            store.all.keys.filterNot { it.startsWith(KEYSET_PREFIX) }.forEach { editor.remove(it) }
            cleared = true
            return this
        }

        override fun commit(): Boolean = editor.commit().also { notifyListeners() }

        override fun apply() {
            editor.apply()
            notifyListeners()
        }

        private fun notifyListeners() {
            changed.forEach { key -> listeners.forEach { it.onSharedPreferenceChanged(this@EncryptedSharedPreferences, key) } }
            changed.clear()
        }
    }

    companion object {
        private const val KEYSET_PREFIX = "__androidx_security_crypto_encrypted_prefs_"
        private const val NULL_KEY = "__NULL__"

        private fun keyset(store: SharedPreferences, name: String, template: String): KeysetHandle {
            val prefKey = KEYSET_PREFIX + name + "_keyset__"
            store.getString(prefKey, null)?.let { return CleartextKeysetHandle.read(JsonKeysetReader.withString(it)) }
            val handle = KeysetHandle.generateNew(KeyTemplates.get(template))
            val out = ByteArrayOutputStream()
            CleartextKeysetHandle.write(handle, JsonKeysetWriter.withOutputStream(out))
            store.edit().putString(prefKey, out.toString()).commit()
            return handle
        }

        @JvmStatic
        fun create(
            fileName: String,
            masterKeyAlias: String,
            context: Context,
            prefKeyEncryptionScheme: PrefKeyEncryptionScheme,
            prefValueEncryptionScheme: PrefValueEncryptionScheme,
        ): SharedPreferences {
            DeterministicAeadConfig.register()
            AeadConfig.register()
            val store = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val keyCipher = keyset(store, "key", prefKeyEncryptionScheme.template).getPrimitive(DeterministicAead::class.java)
            val valueCipher = keyset(store, "value", prefValueEncryptionScheme.template).getPrimitive(Aead::class.java)
            return EncryptedSharedPreferences(fileName, store, keyCipher, valueCipher)
        }
    }
}
