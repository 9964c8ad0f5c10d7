/*
 * State value holding an error description and a phone number. Equality, hashing and toString use
 * both fields. The phone is also passed to the ClickListenerFactory base.
 */
package checkout.spay

class CreateOtpWrongBundleState(
    val description: ErrorDescription,
    val phone: String,
) : ClickListenerFactory(phone) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateOtpWrongBundleState) return false

        if (description != other.description) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        // Combines the two hashes with a multiplier of 31, so equal description and phone always
        // produce equal hashes.
        result = 31 * result + phone.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateOtpWrongBundleState(description=$description, phone=$phone)"
    }
}
