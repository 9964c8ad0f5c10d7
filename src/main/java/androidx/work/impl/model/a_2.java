/*
 * Adapts one of two WorkSpecDao_Impl methods to the ConnectionBlock interface, picked by the int
 * passed at construction.
 */
package androidx.work.impl.model;

import core.Unit;

import functions.ConnectionBlock;

import java.util.HashMap;

public final class a_2 implements ConnectionBlock {
    public final int a;
    public final WorkSpecDao_Impl b;

    public a_2(WorkSpecDao_Impl workSpecDao_Impl, int i) {
        this.a = i;
        this.b = workSpecDao_Impl;
    }

    @Override // functions.ConnectionBlock
    public final Object invoke(Object obj) {
        int i = this.a;
        WorkSpecDao_Impl workSpecDao_Impl = this.b;
        // Mode 0 passes the HashMap to F and any other mode passes it to E. The block returns Unit
        // either way.
        switch (i) {
            case 0:
                workSpecDao_Impl.F((HashMap) obj);
                break;
            default:
                workSpecDao_Impl.E((HashMap) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
