/*
 * An ErrorEvent carrying a single profile mode value.
 */
package checkout.spay

internal data class UserProfile(
    val mode: ProfileMode
): ErrorEvent()
