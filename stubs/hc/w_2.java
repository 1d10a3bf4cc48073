// Stand-in for ExoPlayer's NetworkTypeObserver (its fields are private there) under the obfuscated names the
// decompiled glue uses: c = its lock, d = the network type; a_2 = its Listener (a = onNetworkTypeChanged).
package hc;

public class w_2 {
    public final Object c = new Object();
    public int d;

    public interface a_2 {
        void a(int networkType);
    }
}
