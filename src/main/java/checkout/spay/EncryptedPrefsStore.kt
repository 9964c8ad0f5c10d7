package checkout.spay

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import logging.Logger

internal class EncryptedPrefsStore(
    private val appContext: Context
) : SecurePreferences {

    /**
     * Stays null until initPreferences succeeds, so getPreferences returns null and hasKey returns
     * false before then.
     */
    private var prefs: SharedPreferences? = null
    private var retryCount = 0

    override fun getPreferences(): SharedPreferences? {
        return prefs
    }

    override fun hasKey(key: String): Boolean {
        return prefs?.contains(key) ?: false
    }

    fun createMasterKey(): MasterKey {
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            "_androidx_security_master_key_",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setKeySize(256)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(false)
            .build()
        // A spec set after a key scheme, or one whose alias differs from the builder's, is
        // rejected with IllegalArgumentException.
        return MasterKey.Builder(appContext).setKeyGenParameterSpec(keyGenParameterSpec).build()
    }

    override fun getValue(key: String, defValue: String?): Any? {
        return super.getValue(key, defValue)
    }

    override fun putValue(key: String, value: String) {
        super.putValue(key, value)
    }

    fun clearSavedData() {
        try {
            // Mode 0 is Context.MODE_PRIVATE; exceptions are logged, not rethrown.
            appContext.getSharedPreferences("SPAY_ENCRYPTED_DATA", 0).edit().clear().apply()
        } catch (e: Exception) {
            val logger = Logger.instance
            logger.tag("ENCRYPT SP")
            logger.log("Exception on dropSavedData(): $e")
        }
    }

    // Opens the encrypted preferences; on failure drops the stored data and tries again
    fun initPreferences() {
        // The counter counts attempts; on the tenth, prefs is set to null and opening stops.
        retryCount++
        if (10 == retryCount) {
            prefs = null
            retryCount = 0
            return
        }
        val value = runCatching {
            EncryptedSharedPreferences.create(
                appContext,
                "SPAY_ENCRYPTED_DATA",
                createMasterKey(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
        val isFailure = value.isFailure
        // A failed open wipes the stored data so the next attempt starts from an empty file.
        if (isFailure) clearSavedData()
        val preferences = value.getOrNull() as SharedPreferences?
        if (preferences != null) {
            prefs = preferences
            retryCount = 0
        } else {
            // Retries by recursion until an open returns preferences or the attempts run out.
            initPreferences()
        }
    }
}
