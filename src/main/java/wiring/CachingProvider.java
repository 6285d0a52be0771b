package wiring;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import provision.InstanceProvider;

/**
 * Wraps a provider so that it builds its instance once and then always returns that one.
 */
public final class CachingProvider {
    private CachingProvider() {
    }

    public static <T> InstanceProvider<T> wrap(InstanceProvider<T> provider) {
        Provider<T> cached = DoubleCheck.provider(provider);
        return cached::get;
    }
}
