// Stand-in for a Facebook SDK app-events controller (facebook-core is not on this class path) under the obfuscated
// name the decompiled glue uses: a = handle a saved app event.
package z8;

public abstract class f_2 {
    public abstract void a(a_2.a_3 savedEvent);
}
