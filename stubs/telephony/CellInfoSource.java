// Stand-in for the fingerprint SDK's per-SIM-slot cell-info reader base class (zone.bi.mobile fingerprint
// SDK), which no registry serves. Only what app/core/CellInfoProvider.java extends and overrides.
package telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.List;

public abstract class CellInfoSource {
    public final Context context;
    public final int slotIndex;

    public CellInfoSource(Context context, int slotIndex) {
        this.context = context;
        this.slotIndex = slotIndex;
    }

    public abstract List fetchCellInfo(TelephonyManager manager);
}
