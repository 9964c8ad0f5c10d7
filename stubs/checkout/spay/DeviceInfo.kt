// Stand-in for the bank pay SDK class checkout.spay.DeviceInfo (the device's data), which can't be had: only what
// its switching providers use.
package checkout.spay

class DeviceInfo
