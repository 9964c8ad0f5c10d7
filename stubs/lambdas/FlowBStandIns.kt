// A stand-in for the bank pay SDK's merged read lambda (not in the tree): reads the pay button's
// state for a snapshot flow.
package lambdas

class ReadLambda(private val owner: Any?, private val caseId: Int) : () -> Any? {
    override fun invoke(): Any? = (owner as? payment.flow.ButtonClickListener)?.state
}
