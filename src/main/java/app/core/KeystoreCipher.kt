/*
 * Turns a string into Base64 text holding a GCM IV followed by AES cipher text, and back. Both
 * directions get their key from secretKey(), which reuses or creates a key in the Android key
 * store; if any step there throws, it reuses or creates a 256-bit key kept Base64-encoded in the
 * security preferences. Text encrypted under one key source does not decrypt under the other, so
 * decrypt returns null for it.
 */
package app.core

import android.content.Context
import android.util.Base64
import app.preference.SecurityPreference
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

/**
 * Encrypts the remembered password with an AES key from the Android key store (AES/GCM; the IV is
 * stored in front of the cipher text, all Base64). Where the key store is not available, the key is
 * kept in the security preferences instead.
 */
class KeystoreCipher(
    private val context: Context,
    private val securityPreference: SecurityPreference,
    private val deviceManager: AppInfo,
) {

    /**
     * Each call looks the key up again; only the first call that finds nothing under the alias
     * generates one, and later calls get that same key.
     */
    private fun secretKey(): SecretKey = try {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getKey(KEY_ALIAS, null) as SecretKey?) ?: KeyGenerator
            .getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
            .apply {
                init(
                    KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build()
                )
            }
            .generateKey()
    } catch (e: Exception) {
        // A missing or empty saved value means a new key is made and saved, so later fallback
        // calls decode that same key.
        val saved = securityPreference.get(FALLBACK_KEY)
        if (saved.isNullOrEmpty()) {
            val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
            securityPreference.save(FALLBACK_KEY, Base64.encodeToString(key.encoded, Base64.NO_WRAP))
            key
        } else {
            SecretKeySpec(Base64.decode(saved, Base64.NO_WRAP), "AES")
        }
    }

    fun encrypt(plain: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey())
        val encrypted = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        // The cipher picks the IV at init; it is put in front so decrypt can read it back. A
        // 5-byte input gives 12 IV + 5 + 16 tag bytes = 33 bytes before Base64.
        return Base64.encodeToString(cipher.iv + encrypted, Base64.NO_WRAP)
    }

    /** Null for a null, empty or unreadable input. */
    fun decrypt(encoded: String?): String? {
        if (encoded.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(encoded, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), GCMParameterSpec(128, bytes, 0, IV_SIZE))
            // A wrong key or changed bytes make doFinal throw, which ends in null.
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val KEY_ALIAS = "com.evneren.vbnine.credentials"
        private const val FALLBACK_KEY = "CREDENTIALS_KEY"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * decrypt takes exactly this many leading bytes as the IV.
         */
        private const val IV_SIZE = 12
    }
}
