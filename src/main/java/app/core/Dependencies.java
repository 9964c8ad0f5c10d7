/*
 * Builds lazily created, memoized providers for the fingerprint service graph from one Environment
 * instance. The file and key providers both wrap that same environment. A ProviderFactory combines
 * them into a credentials provider, which is registered under Object.class in a one-entry map that
 * ServiceFactory consumes to yield the fingerprint provider. The steps must run in this order
 * because each provider needs the ones built before it.
 */
package app.core;

import java.util.LinkedHashMap;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Dependencies {

    public final Provider fileProvider;

    public final Provider keyProvider;

    public final Provider fingerprintProvider;

    public Dependencies(Environment environment) {
        // The single environment instance feeds both the file and key providers.
        Provider params = InstanceFactory.create(environment);
        this.fileProvider =
                DoubleCheck.provider(Preconditions.checkNotNull(params));
        this.keyProvider =
                DoubleCheck.provider(Preconditions.checkNotNull(params));
        Provider appCredentialsProvider =
                DoubleCheck.provider(Preconditions.checkNotNull(new ProviderFactory(fileProvider, keyProvider, 0)));
        // The builder is sized for exactly one entry, matching the single put.
        MapProviderFactory registry = MapProviderFactory.builder(1).put(Object.class, appCredentialsProvider).build();
        fingerprintProvider =
                DoubleCheck.provider(Preconditions.checkNotNull(new ServiceFactory(registry, 0)));
    }
}
