// Stand-in name for Dagger's Preconditions (and Guava's size check of ImmutableMap.builderWithExpectedSize).
package guards;

import dagger.internal.Preconditions;

public final class Guards {
    public static <T> T requireProvided(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static int requireNonNegative(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }
}
