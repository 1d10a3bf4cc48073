// Stand-in name for Dagger's DoubleCheck: a provider that builds its value once.
package scoped;

import dagger.internal.DoubleCheck;
import inject.ValueProvider;
import javax.inject.Provider;

public final class ScopedProviders {
    public static <T> ValueProvider<T> cached(ValueProvider<T> provider) {
        Provider<T> once = DoubleCheck.provider(provider);
        return once::get;
    }
}
