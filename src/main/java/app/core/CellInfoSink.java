/*
 * Callback for cell-info update requests that discards every list it receives.
 */
package app.core;

import android.telephony.TelephonyManager;

import java.util.List;

public final class CellInfoSink extends TelephonyManager.CellInfoCallback {

	@Override
	public final void onCellInfo(List cellInfo) {}
}
