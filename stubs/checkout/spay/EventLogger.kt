// Stand-in for the bank pay SDK class checkout.spay.EventLogger (its event logger; logging is off), which can't be had: only what
// its switching providers use.
package checkout.spay

class EventLogger
