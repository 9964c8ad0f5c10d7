/*
 * Bridges two kinds of work into a CallbackToFutureAdapter future. The mode stored in a at
 * construction picks the branch. Mode 0 launches a coroutine in a scope built from the given
 * context and start mode, running the suspend block together with the completer. Mode 1 submits a
 * runnable to an executor and returns the tag. In both modes a listener is added to the
 * completer's cancellationFuture before the work starts, and it runs directly on the completing
 * thread.
 */
package androidx.work;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import core.FunctionType;

import coroutinecontext.LaunchContext;

import coroutines.CoroutineJob;
import coroutines.CoroutineLauncher;
import coroutines.JobKey;
import coroutines.LaunchMode;

import functions.ActionCallback;
import functions.SuspendFunction2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import lambdas.SuspendLambdaBase;

public final class a_2 implements CallbackToFutureAdapter.Resolver {
    /**
     * Selects the branch in attachCompleter: 0 comes from the coroutine constructor and 1 from the
     * executor constructor. Any value other than 0 takes the executor branch.
     */
    public final int a;
    public final Object b;
    public final Object c;
    public final FunctionType d;

    public a_2(LaunchContext launchContext, LaunchMode launchMode, SuspendFunction2 suspendFunction) {
        this.a = 0;
        this.b = launchContext;
        this.c = launchMode;
        this.d = (SuspendLambdaBase) suspendFunction;
    }

    public a_2(Executor executor, String tag, ActionCallback actionCallback) {
        this.a = 1;
        this.b = executor;
        this.c = tag;
        this.d = actionCallback;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.a;
        Object block = this.d;
        Object task = this.c;
        Object context = this.b;
        switch (i) {
            case 0:
                LaunchContext launchContext = (LaunchContext) context;
                LaunchMode start = (LaunchMode) task;
                SuspendLambdaBase suspendBlock = (SuspendLambdaBase) block;
                // The job element is read from the context before launch so that the listener
                // registered below can refer to it.
                CoroutineJob job = (CoroutineJob) launchContext.getElement(JobKey.INSTANCE);
                androidx.compose.material.ripple.a_2 cancelJob = new androidx.compose.material.ripple.a_2(job, 7);
                AbstractResolvableFuture cancellationFuture = completer.cancellationFuture;
                // cancellationFuture can be null, so the listener is attached only when it is
                // present.
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelJob, DirectExecutor.INSTANCE);
                }
                // The suspend block and the completer are wrapped together so the block runs
                // inside the new scope. The launched job itself becomes attachCompleter's return
                // value.
                return CoroutineLauncher.launch(CoroutineLauncher.createScope(launchContext), null, start, new ListenableFutureKt$launchFuture$1$2((SuspendFunction2) suspendBlock, completer, null), 1);
            default:
                Executor executor = (Executor) context;
                String tag = (String) task;
                ActionCallback callable = (ActionCallback) block;
                // A fresh flag is made for each call and shared by the cancellation listener and
                // the queued runnable, so both see the same state across threads.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                b cancelListener = new b(cancelled, 0);
                AbstractResolvableFuture cancellationFuture2 = completer.cancellationFuture;
                if (cancellationFuture2 != null) {
                    cancellationFuture2.addListener(cancelListener, DirectExecutor.INSTANCE);
                }
                // The runnable is queued only after the listener is attached. The tag is returned
                // as the value that CallbackToFutureAdapter uses only as the future's debug label.
                executor.execute(new c(cancelled, completer, callable, 0));
                return tag;
        }
    }
}
