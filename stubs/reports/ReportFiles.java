// Stand-in for the Facebook SDK's InstrumentUtility (facebook-core is not on this class path) under the invented name
// the decompiled glue uses: getReportDirectory = the SDK's instrument folder in the app's cache (set by directory).
package reports;

import java.io.File;

public final class ReportFiles {
    public static File directory;

    private ReportFiles() {
    }

    public static File getReportDirectory() {
        if (directory == null) {
            return null;
        }
        File reports = new File(directory, "instrument");
        return reports.exists() || reports.mkdirs() ? reports : null;
    }
}
