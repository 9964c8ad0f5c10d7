// A stand-in for the bank pay SDK's client data, which can't be had: the value the payment screen
// hands to its user data view (HelpersBinder). No file reads a member of it.
package checkout.spay

class ClientData
