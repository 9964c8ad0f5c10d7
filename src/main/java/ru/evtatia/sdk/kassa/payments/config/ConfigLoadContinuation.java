package ru.evtatia.sdk.kassa.payments.config;

import E0.m_2;
import J0.a_2;

public final class ConfigLoadContinuation extends K0.c {
    public ConfigLoader source;
    public Object result;
    public int label;
    public final ConfigLoader owner;

    public ConfigLoadContinuation(ConfigLoader loader, K0.c continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label, then loadConfig is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.owner.loadConfig(this);
        // A suspended marker passes through unwrapped. Any other result is wrapped in m_2.
        if (loaded == a_2.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return new m_2<>(loaded);
    }
}
