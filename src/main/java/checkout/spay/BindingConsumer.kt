/*
 * Pushes flow values into one view of a SettingsBinding; the kind fixed at construction picks the
 * view and the expected value type.
 */
package checkout.spay

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

class BindingConsumer(
  val binding: SettingsBinding,
  val kind: Int
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // A value of the wrong type for this kind throws ClassCastException.
    when (kind) {
      0 -> {
        val b = value as Boolean
        binding.bnplSwitch.isChecked = b
      }
      1 -> {
        val response = value as PaymentPlanBnplResponseBody
        binding.graphHeader.text = response.graphBnpl?.header ?: ""
      }
      else -> {
        val d = value as BnplSum
        binding.spaySlobActvTotal.let {
          it.text = it.context.getString(R.string.spay_about, d.sum.formatAmount(), d.currency ?: "")
        }
      }
    }
  }
}
