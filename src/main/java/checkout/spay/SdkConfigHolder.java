/*
 * Menu item click listener holding a mutable SDK init config, null until assigned.
 */
package checkout.spay;

import spay.sdk.api.SPaySdkInitConfig;

public final class SdkConfigHolder implements MenuItemClickListener {
    public SPaySdkInitConfig config;
}
