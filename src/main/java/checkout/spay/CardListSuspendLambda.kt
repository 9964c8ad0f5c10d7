/*
 * Collects the flow into a CardListConsumer, with source type 3 for caseId 0, 4 for caseId 1, and
 * 0 otherwise.
 */
package checkout.spay

import kotlinx.coroutines.flow.Flow

internal class CardListSuspendLambda(
    private val flow: Flow<Any?>,
    private val source: CardSource,
    private val caseId: Int
) {

    suspend fun run() {
        val sourceType = when (caseId) {
            0 -> 3
            else -> if (1 == caseId) 4 else 0
        }
        flow.collect(CardListConsumer(source, sourceType))
    }
}
