/*
 * Collects three kinds of values for the settings screen and writes them into its binding. Parsed
 * offer text gets clickable link spans, a list becomes a RecyclerView adapter, and a number shows
 * a commission line. Every branch that touches the view throws ViewBindingAccessException when the
 * fragment has no binding, so collection must only run while the view exists.
 */
package checkout.spay

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.FlowCollector

// kind selects which of the merged flow collectors runs
class BnplOrderStateHandler(
    private val fragment: SettingsFragment2,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val data = value as ParsedStringData
                val spannable = SpannableStringBuilder(data.resultString)
                var idx = 0
                val iterator = data.links.iterator()
                while (iterator.hasNext()) {
                    val link = iterator.next()
                    val current = idx + 1
                    if (idx < 0) throw ArithmeticException()
                    // Link n uses substringIndexes[n], so the index list must be at least as long
                    // as links, or this throws IndexOutOfBoundsException.
                    val indexData = data.substringIndexes[idx]
                    val span = ClickableLinkSpan(fragment, idx, link, 1)
                    spannable.setSpan(span, indexData.start, indexData.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    idx = current
                }
                val binding = fragment.binding as SettingsBinding? ?: throw ViewBindingAccessException.instance
                // LinkMovementMethod is what lets taps reach the clickable spans; without it the
                // link text does not respond.
                binding.linksText.movementMethod = LinkMovementMethod.getInstance()
                binding.linksText.setText(spannable, TextView.BufferType.SPANNABLE)
            }
            1 -> {
                val items = value as List<*>
                val adapter = ItemsAdapter(items)
                val binding = fragment.binding as SettingsBinding? ?: throw ViewBindingAccessException.instance
                val recyclerView = binding.recyclerView
                recyclerView.adapter = adapter
                // Each emission sets a fresh adapter and a vertical LinearLayoutManager, replacing
                // the previous list.
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            }
            else -> {
                val cashback = (value as Number).toInt()
                // Zero leaves the commission view as it was, whether hidden or shown.
                if (cashback != 0) {
                    val binding = fragment.binding as SettingsBinding? ?: throw ViewBindingAccessException.instance
                    val commissionText = binding.commissionText
                    commissionText.visibility = View.VISIBLE
                    // The value is divided by 100 as integers, so 12345 becomes 123 and 99 becomes
                    // 0.
                    val args = arrayOf<Any>(cashback / 100).asList()
                    val textResource = TextResource(R.string.spay_bnpl_commission, args)
                    val context = fragment.requireContext()
                    val text = ScreenState.toText(textResource, context)
                    commissionText.text = text
                } else {
                    fragment.javaClass
                }
            }
        }
    }
}
