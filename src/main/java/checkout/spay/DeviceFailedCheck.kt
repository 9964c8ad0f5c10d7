/*
 * A ScreenState holding a LinkedHashMap, so its entries iterate in insertion order.
 */
package checkout.spay

import java.util.LinkedHashMap

internal data class DeviceFailedCheck(internal val notPassedDeviceParams: LinkedHashMap<*, *>) :
    ScreenState()
