// Stand-in for androidx.activity's FullyDrawnReporter under the obfuscated name the decompiled glue uses: b = its
// report runnable's step (report fully drawn once no reporter is left).
package androidx.activity;

public abstract class j_2 {
    public static void b(j_2 reporter) {
        reporter.reportWhenComplete();
    }

    protected abstract void reportWhenComplete();
}
