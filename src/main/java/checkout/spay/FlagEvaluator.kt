/*
 * Latches two boolean flags from incoming events and answers queries by combining them according
 * to a condition value. The flags are never reset, so answers depend on every event received so
 * far.
 */
package checkout.spay

class FlagEvaluator : CardRepository {
    var firstFlag = false
    var secondFlag = false
    
    override fun setCallback(event: FlagEvent) {
        when (event as FlagEventType) {
            FlagConstants.firstFlagEvent -> {
                firstFlag = true
            }
            FlagConstants.secondFlagEvent -> {
                secondFlag = true
            }
        }
    }
    
    override fun fetchCards(state: FlagState): Any {
        // A null condition gives false whatever the flags hold.
        return when (state as ConditionValue?) {
            ConditionValue.YES -> firstFlag
            ConditionValue.NO -> secondFlag
            ConditionValue.OR -> secondFlag || firstFlag
            ConditionValue.AND -> firstFlag && secondFlag
            null -> false
        }
    }
}
