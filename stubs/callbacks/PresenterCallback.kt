// Stand-in for the bank pay SDK's callback that takes a valid phone number on its phone screen
// (the SDK can't be had): billing is not rebuilt, so the number starts nothing.
package callbacks

class PresenterCallback(val presenter: Any, val index: Int) : (String) -> Unit {
    override fun invoke(number: String) = Unit
}
