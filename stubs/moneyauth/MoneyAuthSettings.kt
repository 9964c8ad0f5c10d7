// Stand-in for the payment SDK's money sign-in settings (moneyauth.MoneyAuthSettings), which can't
// be had: a type only.
package moneyauth

class MoneyAuthSettings
