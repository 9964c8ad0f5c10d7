// Stand-in for the bank pay SDK's payment methods (spay.sdk.api), which can't be had.
package spay.sdk.api

enum class SPayMethod { WithBankInvoiceId }
