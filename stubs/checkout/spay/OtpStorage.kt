// Stand-in for the bank pay SDK class checkout.spay.OtpStorage (its one-time password storage), which can't be had: only what
// its switching providers use.
package checkout.spay

class OtpStorage
