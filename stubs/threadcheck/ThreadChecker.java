// Stand-in for the Facebook SDK's ThreadCheckHandler (facebook-core is not on this class path) under the invented name
// the decompiled glue uses: state (read only to load it).
package threadcheck;

public final class ThreadChecker {
    public static int state;

    private ThreadChecker() {
    }
}
