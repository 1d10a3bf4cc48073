// Stand-in for the companion of Room's MultiInstanceInvalidationClient under the name the decompiled glue uses
// (b is read only to load it).
package d5;

public final class n_2$b {
    public static int b;

    private n_2$b() {
    }
}
