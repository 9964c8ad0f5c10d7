/*
 * Callable that dispatches on the int given at construction. Mode 0 reads the counter stored under
 * next_alarm_manager_id, stores the following value as a Preference and returns the value it read.
 * Modes 1 to 3 delegate to a call on the stored object. Any other mode wraps the stored
 * Composition in a LoadResult.
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import animation.Composition;
import animation.CompositionFactory;
import animation.LoadResult;

import io.appmetrica.analytics.impl.T;
import io.appmetrica.analytics.impl.t0_2;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

public final class a_2 implements Callable {
    public final int a;
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int currentId;
        switch (this.a) {
            case 0:
                IdGenerator idGenerator = (IdGenerator) this.b;
                WorkDatabase workDatabase = idGenerator.workDatabase;
                Long storedId = workDatabase.u().b("next_alarm_manager_id");
                if (storedId != null) {
                    currentId = (int) storedId.longValue();
                } else {
                    // With no stored value the counter starts at 0, so the first call returns 0
                    // and stores 1.
                    currentId = 0;
                }
                // The stored value wraps to 0 after Integer.MAX_VALUE instead of overflowing. For
                // example, current 5 stores 6, and current 2147483647 stores 0. The current value,
                // not the next one, is returned.
                workDatabase.u().insertPreference(new Preference("next_alarm_manager_id", (long) (currentId != Integer.MAX_VALUE ? currentId + 1 : 0)));
                return Integer.valueOf(currentId);
            case 1:
                return T.e((T) this.b);
            case 2:
                return ((t0_2) this.b).p();
            case 3:
                return CompositionFactory.fromStream((ByteArrayInputStream) this.b, null);
            default:
                return new LoadResult((Composition) this.b);
        }
    }
}
