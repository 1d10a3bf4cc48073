// Stand-in for the Facebook SDK's CrashHandler (facebook-core is not on this class path) under the invented name the
// decompiled glue uses: the uncaught-exception handler installed at most once (instance, under lock); it hands every
// exception on to the handler it replaced. Companion.sendPendingReports = send the stored crash reports (there is no
// Graph server here, so none is sent).
package crash;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    public static final Object lock = new Object();
    public static CrashHandler instance;
    public static final Companion Companion = new Companion();
    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public void sendPendingReports() {
        }
    }
}
