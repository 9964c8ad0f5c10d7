/*
 * Builds a lookup table sized to the number of LoadState constants. Positions 2, 4 and 5 map to
 * switch labels 1, 2 and 3, and every other position stays 0. Each entry is set in its own try
 * block, so a missing constant skips only that one entry.
 */
package selmevel;

import app.common.Holder;
import app.state.LoadState;

public abstract class EnumSwitchMap {
    public static final int[] switchMap;

    static {
        int[] iArr = new int[LoadState.values().length];
        try {
            Holder holder = LoadState.HOLDER;
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Holder holder2 = LoadState.HOLDER;
            iArr[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            Holder holder3 = LoadState.HOLDER;
            iArr[5] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        switchMap = iArr;
    }
}
