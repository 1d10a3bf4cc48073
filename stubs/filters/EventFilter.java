// Stand-in for the Facebook SDK's ProtectedModeManager (facebook-core is not on this class path) under the invented
// name the decompiled glue uses: enabled, names = the standard parameter names kept in protected mode, defaultNames =
// the list used when the app settings name none (the SDK's built-in list is not carried by this stand-in).
package filters;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EventFilter {
    public static boolean enabled;
    public static HashSet<String> names;
    public static final Lazy<HashSet<String>> defaultNames = LazyKt.lazy(HashSet::new);

    private EventFilter() {
    }
}
