// Stand-in for the bank pay SDK class checkout.spay.SwitchProvider (a switching provider of its graph), which can't be had: only what
// its switching providers use.
package checkout.spay

interface SwitchProvider : dagger.internal.Factory<Any>
