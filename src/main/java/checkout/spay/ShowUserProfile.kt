/*
 * A Result2 that carries a single ProfileMode.
 */
package checkout.spay

data class ShowUserProfile(val mode: ProfileMode) : Result2()
