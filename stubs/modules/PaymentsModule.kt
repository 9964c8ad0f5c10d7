// Stand-in for the payment SDK's DI module (modules.PaymentsModule), which can't be had: a type
// only, handed to a switching provider that reads nothing from it.
package modules

class PaymentsModule
