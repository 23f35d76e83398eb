package crypto

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decryption of encrypted push messages. decryptRsa: Base64 data, RSA/ECB/PKCS1 with the
 * device's private key (Base64 PKCS#8, kept under SHARED_PUSH_PRIVATE). decryptAes: Base64 data
 * whose first 16 bytes are the IV of AES/CBC/PKCS5 under the Base64 key. Both give UTF-8 text and
 * throw on a missing key or data that does not decrypt.
 */
object ProtoEncoder {

    @JvmStatic
    fun decryptRsa(data: String, privateKey: String?): String {
        requireNotNull(privateKey) { "No private key" }
        val key = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
    }

    @JvmStatic
    fun decryptAes(data: String, keyBase64: String): String {
        val bytes = Base64.decode(data, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(Base64.decode(keyBase64, Base64.DEFAULT), "AES"),
            IvParameterSpec(bytes, 0, 16),
        )
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }
}
