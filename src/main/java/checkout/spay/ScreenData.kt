/*
 * Texts for a screen: header and decline button are required; other texts and both platform links
 * default to null.
 */
package checkout.spay

data class ScreenData(
    val header: String,
    val text: String? = null,
    val declineText: String? = null,
    val buttonConfirm: String? = null,
    val buttonDecline: String,
    val buttonInform: String? = null,
    val cybercabinetUrlAndroid: String? = null,
    val cybercabinetUrlIOS: String? = null,
)
