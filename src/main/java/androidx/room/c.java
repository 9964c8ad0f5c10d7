/*
 * Runnable whose integer code picks the action: code 1 calls n0_2.e(), and codes other than 0 and
 * 1 do nothing.
 */
package androidx.room;

import io.appmetrica.analytics.impl.n0_2;

public final class c implements Runnable {
    public final int a;

    public c(int value) {
        this.a = value;
    }

    private final void a() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                throw null;
            case 1:
                n0_2.e();
                return;
            default:
                return;
        }
    }
}
