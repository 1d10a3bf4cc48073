// Stand-in for the Facebook SDK's instrument-report file filters (facebook-core is not on this class path) under the
// invented name the decompiled glue uses: kind 0 takes crash-shield reports.
package instrument;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("shield_log_") && name.endsWith(".json");
    }
}
