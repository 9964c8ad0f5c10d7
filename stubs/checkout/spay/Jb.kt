// Stand-in for the bank pay SDK's payment settings (checkout.spay.Jb), which can't be had: the
// cards offered and the order id set by the merchant; none are set.
package checkout.spay

class Jb {
    @JvmField
    var l: String? = null

    fun h(): List<Any?>? = null
}
