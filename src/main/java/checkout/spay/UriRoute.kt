/*
 * Holds a request code and a URI string, extending SPayUtils.
 */
package checkout.spay

class UriRoute(
    val requestCode: Int,
    val uri: String
) : SPayUtils()
