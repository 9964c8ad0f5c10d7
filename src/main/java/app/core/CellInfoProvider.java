/*
 * Gets cell information for one SIM slot from a TelephonyManager. It first asks for a fresh cell
 * update with a callback that ignores the result, then returns the current list from
 * getAllCellInfo, or an empty list when that is null.
 */
package app.core;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import telephony.CellInfoSource;

import java.util.ArrayList;
import java.util.List;

public final class CellInfoProvider extends CellInfoSource {

	public final CellInfoListener listener = new CellInfoListener();


	public CellInfoProvider(Context context, int slotIndex) {

		super(context, slotIndex);
	}

	@Override
	public final List fetchCellInfo(TelephonyManager manager) {

		manager.requestCellInfoUpdate(this.listener, new CellInfoSink());
		List<CellInfo> cellInfo = manager.getAllCellInfo();
		return cellInfo == null ? new ArrayList<>() : cellInfo;
	}
}
