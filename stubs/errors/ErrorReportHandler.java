// Stand-in for the Facebook SDK's ErrorReportHandler (facebook-core is not on this class path) under the invented name
// the decompiled glue uses: handlers = the reporters by name.
package errors;

import java.util.concurrent.ConcurrentHashMap;

public final class ErrorReportHandler {
    public static final ConcurrentHashMap<String, Object> handlers = new ConcurrentHashMap<>();

    private ErrorReportHandler() {
    }
}
