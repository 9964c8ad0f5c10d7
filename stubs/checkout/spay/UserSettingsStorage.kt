// Stand-in for the bank pay SDK class checkout.spay.UserSettingsStorage (the user's settings), which can't be had: only what
// its switching providers use.
package checkout.spay

class UserSettingsStorage
