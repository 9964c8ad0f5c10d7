// Stand-in for the bank pay SDK class checkout.spay.UiStateMapper (the mapper of its screen states), which can't be had: only what
// its switching providers use.
package checkout.spay

class UiStateMapper
