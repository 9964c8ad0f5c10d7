// Stand-in for a merged collect lambda of the bank pay SDK (checkout.spay.collectBlock), which
// can't be had: while the bonus screen is started it shows each text of the flow, kind 1 in the
// subtitle and kind 0 in the title. The SDK's formatting of the texts can't be had.
package checkout.spay

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Suppress("UNUSED_PARAMETER")
fun collectBlock(flow: Flow<Any?>, binding: BonusOverallBinding, context: Context, kind: Int): suspend CoroutineScope.() -> Unit = {
    flow.collect { text ->
        val view = if (kind == 1) binding.subtitleText else binding.titleText
        view.text = text?.toString()
    }
}
