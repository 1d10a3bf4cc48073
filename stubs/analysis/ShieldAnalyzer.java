// Stand-in for the Facebook SDK's ExceptionAnalyzer (facebook-core is not on this class path) under the invented name
// the decompiled glue uses: processed = the exceptions already looked at.
package analysis;

import java.util.HashSet;
import java.util.Set;

public final class ShieldAnalyzer {
    public static final Set<Object> processed = new HashSet<>();

    private ShieldAnalyzer() {
    }
}
