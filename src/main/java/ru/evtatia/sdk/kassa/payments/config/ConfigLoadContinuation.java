/*
 * Carries the state of one suspended ConfigLoader.loadConfig call and re-enters it on resume,
 * returning the suspension marker as is and any other result boxed through ConfigLoader.boxResult.
 */
package ru.evtatia.sdk.kassa.payments.config;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoadContinuation extends ContinuationImpl {
    public ConfigLoader source;
    public Object result;
    public int label;
    public final ConfigLoader owner;

    public ConfigLoadContinuation(ConfigLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low 31 bits: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.owner.loadConfig(this);
        // A suspended marker passes through unwrapped. Any other result is wrapped in a Result.
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return ConfigLoader.boxResult(loaded);
    }
}
