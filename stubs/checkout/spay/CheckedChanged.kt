// Stand-in for the bank pay SDK's event of its status screen's switch (checkout.spay), which
// can't be had.
package checkout.spay

data class CheckedChanged(val checked: Boolean)
