// Stand-in for Room's MultiInstanceInvalidationClient (final there) under the obfuscated name d5.n_2 the decompiled
// glue uses: b = the invalidation tracker it notifies.
package d5;

public class n_2 {
    public final l_2 b;

    public n_2(l_2 invalidationTracker) {
        this.b = invalidationTracker;
    }
}
