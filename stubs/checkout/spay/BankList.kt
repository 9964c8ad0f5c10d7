// Stand-in for the bank pay SDK class checkout.spay.BankList (the banks offered), which can't be had: only what
// its switching providers use.
package checkout.spay

class BankList
