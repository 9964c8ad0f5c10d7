// Stand-in for the bank pay SDK class checkout.spay.SessionConfig (the session's configuration), which can't be had: only what
// its switching providers use.
package checkout.spay

class SessionConfig
