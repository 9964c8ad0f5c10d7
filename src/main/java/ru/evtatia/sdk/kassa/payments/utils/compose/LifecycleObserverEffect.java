/*
 * Disposal handle for a Compose DisposableEffect that keeps a lifecycle and an observer together.
 * When the effect is disposed, on leaving composition or on a change of keys, it detaches that
 * observer from that lifecycle.
 */
package ru.evtatia.sdk.kassa.payments.utils.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class LifecycleObserverEffect implements DisposableEffectResult {
    public final Lifecycle lifecycle;
    public final LifecycleObserver observer;

    public LifecycleObserverEffect(Lifecycle lifecycle, LifecycleObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.lifecycle.removeObserver(this.observer);
    }
}
