// Stand-in for the bank pay SDK's Set-Cookie handler (checkout.spay.SetCookieHandler), which can't be had.
package checkout.spay

class SetCookieHandler
