package app.core

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

class SecureHasher(
    val sessionManager: SessionManager,
    val cryptoSecurityManager: AesDecryptor
) {
    
    val secureRandom = SecureRandom()
    
    /**
     * Generates a salted hash for the given input string
     *
     * This implementation uses SHA-256 over:
     * - The input string
     * - The session's key1, passed through cryptoSecurityManager
     * - A random salt derived with MD5
     *
     * @param str The string to be hashed
     * @return The SHA-256 hash as a hexadecimal string and the salt, separated by ":"
     */
    fun hashWithSalt(str: String): String {
        // Generate random bytes for the salt
        val byteSalt = ByteArray(16)
        secureRandom.nextBytes(byteSalt)
        
        // Derive the salt from an MD5 digest of the random bytes and the input
        val md5Salt = try {
            val digest = java.security.MessageDigest.getInstance("MD5")
            digest.update(byteSalt)
            val bytes = digest.digest(str.toByteArray())
            val sb = StringBuilder()
            for (i in bytes.indices) {
                sb.append(Integer.toString((bytes[i].toInt() and 0xff) + 0x100, 16).substring(1))
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }
        
        // Combine input with salts
        val key = sessionManager.keySubject.currentValue()?.key1 ?: ""
        val combinedInput = str + cryptoSecurityManager.decrypt(key) + md5Salt
        
        // Hash the combined input using SHA-256
        val hexString = try {
            var digest: MessageDigest? = null
            try {
                digest = MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            digest!!.reset()
            val buffer: ByteArray = combinedInput.toByteArray()
            val hashBytes: ByteArray = digest.digest(buffer)

            bytesToHex(hashBytes)
        } catch (e: Exception) {
            null
        }
        
        // Combine hash with MD5 salt
        return hexString + ":" + md5Salt
    }
    
    companion object {
        // Callers that pass the hasher in: the same salted hash as [hashWithSalt]
        @JvmStatic
        fun hashWithSalt(hasher: SecureHasher, str: String): String = hasher.hashWithSalt(str)
        fun sign(hasher: SecureHasher, str: String): String = hasher.hashWithSalt(str)
        @JvmStatic
        fun generateSignature(hasher: SecureHasher, str: String): String = hasher.hashWithSalt(str)

        /**
         * Converts bytes to hexadecimal string
         */
        @JvmStatic
        fun bytesToHex(data: ByteArray): String {
            val hex = StringBuilder(data.size * 2)
            data.forEach { byte ->
                hex.append(String.format("%02x", byte))
            }
            return hex.toString()
        }

    }
}
