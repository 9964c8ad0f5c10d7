/*
 * Holds three untyped objects that its two methods cast to different types. apply passes them,
 * with an ActivityManager argument, to a static helper and returns its result. finish treats them
 * as a result array, a ServiceBinding and a CountDownLatch. An instance built for one use fails
 * with ClassCastException in the other.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;

import app.binding.ServiceBinding;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import ipc.ServiceConnectionImpl;

import java.util.concurrent.CountDownLatch;

public final class ServiceUnbindCallback implements FunctionWithThrowable {
    public final Object resultHolder;
    public final Object binding;
    public final Object latch;

    public ServiceUnbindCallback(Object obj, Object obj2, Object obj3) {
        this.resultHolder = obj;
        this.binding = obj2;
        this.latch = obj3;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object obj) {
        return io.appmetrica.analytics.screenshot.impl.a0_2.a((io.appmetrica.analytics.screenshot.impl.d0_2) resultHolder, (io.appmetrica.analytics.screenshot.impl.a0_2) binding, (io.appmetrica.analytics.screenshot.impl.m_2) latch, (ActivityManager) obj);
    }

    public void finish(int i) {
        int[] iArr = (int[]) resultHolder;
        ServiceBinding holder = (ServiceBinding) binding;
        CountDownLatch latchCt = (CountDownLatch) latch;
        iArr[0] = i;
        holder.service = null;
        holder.callback = null;
        // Unbinding is guarded by bound, so a second finish call does not unbind again.
        if (holder.bound) {
            ((Context) holder.context).unbindService((ServiceConnectionImpl) holder.connection);
            holder.bound = false;
        }
        // Counting down last means a thread returning from await sees the stored code and the
        // cleared binding.
        latchCt.countDown();
    }
}
