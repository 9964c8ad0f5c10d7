// Stand-ins for the bank pay SDK's binding use cases that the merged retry lambda repeats (the pay
// binding OTP request and three others), which can't be had. Billing is not rebuilt and the gateway
// can't be had: each ends without a request, so nothing is paid.
package checkout.spay

import spay.sdk.domain.model.request.PayBindingOtpRequestBody

suspend fun LinkClickListener.handle(body: PayBindingOtpRequestBody, emitter: Any?) = Unit

suspend fun LinkClickListener.handle(event: ClickEvent, emitter: Any?) = Unit

suspend fun LinkClickListener.handle(command: ClickCommand, emitter: Any?) = Unit

suspend fun LinkClickListener.handle(request: ClickRequest, emitter: Any?) = Unit
