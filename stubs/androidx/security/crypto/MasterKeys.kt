// Stand-in for androidx.security:security-crypto's MasterKeys (not served by Maven Central). The
// real one keeps the master key in the device's Android Keystore, which this host does not have:
// here the alias only names the store that holds the prefs' keysets (see EncryptedSharedPreferences).
package androidx.security.crypto

object MasterKeys {
    /** The AES-256-GCM master key spec; only its alias is used here. */
    @JvmField
    val AES256_GCM_SPEC: String = "_androidx_security_master_key_"

    @JvmStatic
    fun getOrCreate(keySpec: String): String = keySpec
}
