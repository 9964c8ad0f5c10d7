// Stand-in for the bank pay SDK's redirect activity (spay.sdk.RedirectActivity), which can't be
// had: the activity the bank app's deep link returns to. Sign-in is not rebuilt: the bank app
// can't be reached, so every sign-in through it is refused.
package spay.sdk

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

open class RedirectActivity : AppCompatActivity() {
    val bankAuthenticator = BankAuthenticator()

    companion object {
        @JvmStatic
        fun finishRedirect(activity: RedirectActivity) {
            activity.finish()
        }
    }
}

/** Signs in through the bank app; refused, since the bank app can't be had. */
class BankAuthenticator {
    suspend fun authenticate(activity: Activity, attempt: Int): BankAuthResult = BankAuthResult(false, null)
}

data class BankAuthResult(val isSuccess: Boolean, val authData: String?)
