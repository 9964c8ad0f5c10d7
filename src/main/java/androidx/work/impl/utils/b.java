/*
 * Callable with two modes chosen by kind. Mode 0 hands out the next id from the
 * next_job_scheduler_id preference, bounded above by value. Any other mode loads a Lottie
 * composition from the raw resource whose id is value.
 */
package androidx.work.impl.utils;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import animation.CompositionFactory;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class b implements Callable {
    public final int a;
    public final Object c;
    public final int b;

    /**
     * The constructor takes (value, kind, obj), but the fields are a = kind and b = value. In mode
     * 0, value is the inclusive upper id bound; otherwise it is a raw resource id.
     */
    public b(int value, int kind, Object obj) {
        this.a = kind;
        this.c = obj;
        this.b = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.a;
        int value = this.b;
        Object obj = this.c;
        switch (kind) {
            case 0:
                IdGenerator idGenerator = (IdGenerator) obj;
                WorkDatabase workDatabase = idGenerator.workDatabase;
                Long storedId = workDatabase.u().b("next_job_scheduler_id");
                int currentId = 0;
                if (storedId != null) {
                    currentId = (int) storedId.longValue();
                }
                // As with the alarm counter, the next stored value wraps to 0 after
                // Integer.MAX_VALUE.
                int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
                workDatabase.u().insertPreference(new Preference("next_job_scheduler_id", (long) nextId));
                int id = 0;
                // The read id is returned only if it lies in 0..value inclusive. Otherwise 0 is
                // returned and the counter is overwritten with 1. Example with value 100: stored
                // 100 returns 100 and stores 101; the next call reads 101, returns 0 and stores 1.
                if (currentId >= 0 && currentId <= value) {
                    id = currentId;
                } else {
                    workDatabase.u().insertPreference(new Preference("next_job_scheduler_id", 1L));
                }
                return Integer.valueOf(id);
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) obj;
                // When the view's j field is true, the key from rawResCacheKey is passed for the
                // resource. Otherwise null is passed as the third argument.
                if (lottieAnimationView.j) {
                    Context context = lottieAnimationView.getContext();
                    return CompositionFactory.fromRawRes(context, value, CompositionFactory.rawResCacheKey(context, value));
                }
                Context context2 = lottieAnimationView.getContext();
                return CompositionFactory.fromRawRes(context2, value, null);
        }
    }
}
