/*
 * Resolver that builds an e_2 runnable from its stored tracer, label, action and LiveData plus the
 * supplied completer, then runs it on the executor. The future is completed later by that
 * runnable, not in attachCompleter.
 */
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;

public final class d_2 implements CallbackToFutureAdapter.Resolver {
    public final Executor a;
    public final Tracer b;
    public final String c;
    public final Function0 d;
    public final MutableLiveData e;

    public d_2(Executor executor, Tracer tracer, String label, Function0 actionCallback, MutableLiveData mutableLiveData) {
        this.a = executor;
        this.b = tracer;
        this.c = label;
        this.d = actionCallback;
        this.e = mutableLiveData;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        e_2 tracedRunnable = new e_2(this.b, this.c, this.d, this.e, completer);
        this.a.execute(tracedRunnable);
        // Unit serves only as the future's debug label and carries no result.
        return Unit.INSTANCE;
    }
}
