// Stand-in for the bank pay SDK's failed-request result (checkout.spay.m8), which can't be had.
package checkout.spay

class m8(@JvmField val error: te)
