// Stand-in for the bank pay SDK class checkout.spay.ControllerLoadState (the load state a bank flow controller starts with), which can't be had: only what
// its switching providers use.
package checkout.spay

class ControllerLoadState
