/*
 * Returns SdkCore.instance, creating and storing one if unset; the lock is per holder.
 */
package checkout.spay

import spay.sdk.SdkCore

public class SdkInstanceHolder {

    @Synchronized
    fun getInstance(): SdkCore {
        return SdkCore.instance ?: SdkCore().also { created -> SdkCore.instance = created }
    }
}
