// Hand-on for androidx.core's Preconditions under the invented name the decompiled glue uses.
package util;

import androidx.core.util.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }
}
