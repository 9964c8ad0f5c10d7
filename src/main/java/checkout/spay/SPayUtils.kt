/*
 * Static helpers for feature-toggle checks, a retried SharedPreferences lookup and Gson parsing of
 * error bodies; a missing toggle rule always means disabled.
 */
package checkout.spay

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import logging.SPayLogger
import okhttp3.ResponseBody
import spay.sdk.data.dto.response.SPayErrorDto

abstract class SPayUtils {
  companion object {
    @JvmStatic
    fun isTagEnabled(toggles: FeatureToggles, tag: FeatureTag, context: FeatureContext?): Boolean {
      val rule = toggles.features[tag] as FeatureRule?
      return rule != null && rule.evaluate(context) as Boolean
    }

    @JvmStatic
    fun isBonusesPaymentEnabled(toggles: FeatureToggles, bonusPaymentMode: BonusMode): Boolean {
      // The V2 bonuses tag is consulted only when the first tag has no rule.
      val rule = (toggles.features[FeatureTag.S_BONUSES_PAYMENT]
        ?: toggles.features[FeatureTag.S_BONUSES_PAYMENT_V2]) as FeatureRule?
      return rule != null && rule.evaluate(bonusPaymentMode) as Boolean
    }

    /**
     * Выполнить метод с возможностью повторных вызовов при ошибке
     * @param count [Int] -- количество попыток
     * @param block -- повторяемый метод
     */
    @JvmStatic
    @SuppressLint("CommitPrefEdits", "UseKtx")
    fun SharedPreferencesProvider.obtainSharedPreferences(
      context: Context,
      count: Int,
      block: () -> SharedPreferences?,
    ): SharedPreferences? {
      // The attempt number is count plus one: count 0 gives attempt 1 with no log, and attempt 10
      // returns null, capping the retries.
      val addCount = count + 1
      if (1 < addCount) SPayLogger.log("Seamless SP count of try - $addCount")
      if (10 == addCount) return null
      val preferences = runCatching {
        block()
      }
      val isPreferencesException = preferences.isFailure
      // From the fourth attempt on, a failing block first clears the package-named preferences
      // file.
      if (isPreferencesException && addCount > 3) {
        val manual = runCatching {
          context.getSharedPreferences(
            context.packageName + nameSuffix(),
            0,
          ).edit().clear().apply()
        }
        if (manual.isFailure) {
          SPayLogger.log("SP result --- ${manual.exceptionOrNull()}")
        }
      }
      // A failure or a null result hands the incremented count to getSharedPreferencesWithRetry.
      return preferences.getOrNull() ?: getSharedPreferencesWithRetry(context, addCount, block)
    }

    @JvmStatic
    fun parseError(responseBody: ResponseBody?): SPayErrorDto? =
      Gson().run {
        // A null body yields null; Gson throws on malformed JSON.
        responseBody?.charStream()?.let { fromJson(it, SPayErrorDto::class.java) }
      }
  }
}
