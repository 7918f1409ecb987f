/*
 * Decrypts Base64 text with AES/ECB/PKCS5Padding under the key string's UTF-8 bytes, returning
 * UTF-8 plaintext.
 */
package app.core

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class AesDecryptor {
    private val key: String = "YOUR_16B_AES_KEY" // Your AES key

    fun decrypt(input: String): String {
        if (key.isEmpty()) return ""
        var decryptedString = ""
        // Any failure, such as bad Base64, a key not 16, 24 or 32 bytes long, or bad padding, is
        // printed and yields an empty string.
        try {

            val encryptedText = Base64.decode(input, Base64.DEFAULT)

            val keyBytes = key.toByteArray(Charsets.UTF_8)
            val skc = SecretKeySpec(keyBytes, "AES")

            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, skc)

            val decryptedData = cipher.doFinal(encryptedText)
            decryptedString = String(decryptedData, Charsets.UTF_8)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return decryptedString
    }
}
