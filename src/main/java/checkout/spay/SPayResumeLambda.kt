/*
 * Collects the flow with a HelpersBinder for the fragment, mapping type 1 to case 3, 2 to 0, 0 to
 * 2 and any other value to 1.
 */
package checkout.spay

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.sPayResume(fragment: PaymentFragment, type: Int) {
    val caseType = type
    when (caseType) {
        1 -> this.collect(HelpersBinder(fragment, 3))
        2 -> this.collect(HelpersBinder(fragment, 0))
        0 -> this.collect(HelpersBinder(fragment, 2))
        else -> this.collect(HelpersBinder(fragment, 1))
    }
}
