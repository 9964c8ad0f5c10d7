/*
 * Runs an action inside an optional tracing section and reports the outcome twice. It posts
 * SUCCESS or a FAILURE wrapping the thrown error to the LiveData. It also completes the future
 * with the same state or with the thrown error.
 */
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Runnable {
    public final Tracer a;
    public final String b;
    public final Function0 c;
    public final MutableLiveData d;
    public final CallbackToFutureAdapter.Completer e;

    public e_2(Tracer tracer, String label, Function0 actionCallback, MutableLiveData mutableLiveData, CallbackToFutureAdapter.Completer completer) {
        this.a = tracer;
        this.b = label;
        this.c = actionCallback;
        this.d = mutableLiveData;
        this.e = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String label = this.b;
        Function0 actionCallback = this.c;
        MutableLiveData liveData = this.d;
        CallbackToFutureAdapter.Completer completer = this.e;
        Tracer tracer = this.a;
        // isEnabled is read once, so endSection in finally pairs with beginSection even if tracing
        // is toggled while the action runs.
        boolean enabled = tracer.isEnabled();
        try {
            if (enabled) {
                tracer.beginSection(label);
            }
            try {
                actionCallback.invoke();
                Operation.State.SUCCESS success = Operation.SUCCESS;
                liveData.postValue(success);
                completer.set(success);
            } catch (Throwable th) {
                liveData.postValue(new Operation.State.FAILURE(th));
                completer.setException(th);
            }
        } finally {
            if (enabled) {
                tracer.endSection();
            }
        }
    }
}
