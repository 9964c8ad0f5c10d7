package app.core;

/**
 * A cell's identity as DeviceUtils.isValidCellIdentity checks it: cell id, area code (LAC or
 * TAC) and the operator's MCC and MNC as text.
 */
public final class CellIdentity {
    public final long cellId;
    public final int areaCode;
    public final String mcc;
    public final String mnc;

    public CellIdentity(long cellId, int areaCode, String mcc, String mnc) {
        this.cellId = cellId;
        this.areaCode = areaCode;
        this.mcc = mcc;
        this.mnc = mnc;
    }
}
