package app.core;

import java.util.LinkedHashMap;

import app.inject.Binder;
import app.inject.Dependency;
import app.inject.Params;
import app.inject.ProviderMap;

public final class Dependencies {

    public final Dependency fileProvider;

    public final Dependency keyProvider;

    public final Dependency fingerprintProvider;

    public Dependencies(Environment environment) {
        Params params = Params.of(environment);
        this.fileProvider =
                Binder.bind(ru.evtatia.sdk.kassa.payments.api.a_2.m(params));
        this.keyProvider =
                Binder.bind(ru.evtatia.sdk.kassa.payments.api.a_2.m(params));
        Dependency appCredentialsProvider =
                Binder.bind(ru.evtatia.sdk.kassa.payments.api.a_2.m(new ProviderFactory(fileProvider, keyProvider, 0)));
        int marker = ProviderMap.marker;
        LinkedHashMap map = com.lormero.sdk.core.q_2.P(1);
        map.put(Object.class, ru.evtatia.sdk.kassa.payments.api.a_2.m(appCredentialsProvider));
        ProviderMap registry = new ProviderMap(map);
        fingerprintProvider =
                Binder.bind(ru.evtatia.sdk.kassa.payments.api.a_2.m(new ServiceFactory(registry, 0)));
    }
}
