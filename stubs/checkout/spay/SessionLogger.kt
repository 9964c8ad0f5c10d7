// Stand-in for the bank pay SDK class checkout.spay.SessionLogger (the session's logger; logging is off), which can't be had: only what
// its switching providers use.
package checkout.spay

class SessionLogger
