/*
 * Result2 value wrapping a helper-screen mode. Two instances are equal, and hash alike, exactly
 * when their modes are equal.
 */
package checkout.spay

class ShowHelperScreen(val helperScreenMode: ListProvider) : Result2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowHelperScreen) return false

        if (helperScreenMode != other.helperScreenMode) return false

        return true
    }

    override fun hashCode(): Int {
        return helperScreenMode.hashCode()
    }

    override fun toString(): String {
        return "ShowHelperScreen(helperScreenMode=$helperScreenMode)"
    }
}
