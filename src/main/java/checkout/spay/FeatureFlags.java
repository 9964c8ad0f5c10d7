/*
 * Keeps a Context and four mutable enable flags, each false until assigned. The FeatureToggles
 * argument is accepted but not stored.
 */
package checkout.spay;

import android.content.Context;

public final class FeatureFlags {
    public final Context context;
    public boolean isEnabledByBank;
    public boolean isEnabledByConfig;
    public boolean isEnabledByMerch;
    public boolean isEnabledByUser;

    public FeatureFlags(Context context, FeatureToggles featureToggles) {
        this.context = context;
    }
}
