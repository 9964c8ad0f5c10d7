// Stand-in for the bank pay SDK class checkout.spay.UserStorage (its user storage), which can't be had: only what
// its switching providers use.
package checkout.spay

class UserStorage
