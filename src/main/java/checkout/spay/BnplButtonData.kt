/*
 * State of a BNPL button; every field but visibility defaults to null, and the button is visible
 * unless told otherwise.
 */
package checkout.spay

import spay.sdk.domain.model.response.bnpl.ButtonBnpl

data class BnplButtonData(
  val numOfPayments: String?= null,
  val payment: Long? = null,
  val isButtonEnable: Boolean? = null,
  val isButtonVisible: Boolean = true,
  val bnplButton: ButtonBnpl? = null
) {
  override fun toString(): String {
    return "BnplButtonData(numOfPayments=$numOfPayments, payment=$payment, isButtonEnable=$isButtonEnable, isButtonVisible=$isButtonVisible, bnplButton=$bnplButton)"
  }
}
