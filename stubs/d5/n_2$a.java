// Stand-in for the observer Room's MultiInstanceInvalidationClient registers (it is told of its own broadcasts,
// so they are not sent back) under the name the decompiled glue uses.
package d5;

public abstract class n_2$a extends l_2.c_2 {
    protected n_2$a(String[] tables) {
        super(tables);
    }
}
