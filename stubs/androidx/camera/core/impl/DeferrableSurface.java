// Stand-in for CameraX's DeferrableSurface (CameraX is not on Maven Central) with the obfuscated members the
// decompiled glue reads: a = its lock, b = use count, c = closed, e = the termination future, f = log the global
// counts, i = the minimum size, k = total and l = used surfaces.
package androidx.camera.core.impl;

import android.util.Log;
import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class DeferrableSurface {
    public static final Size i = new Size(0, 0);
    public static final AtomicInteger k = new AtomicInteger(0);
    public static final AtomicInteger l = new AtomicInteger(0);
    public final Object a = new Object();
    public int b;
    public boolean c;
    public final ListenableFuture<Void> e;

    protected DeferrableSurface(ListenableFuture<Void> terminationFuture) {
        this.e = terminationFuture;
    }

    public void f(int used, int total, String message) {
        Log.d("DeferrableSurface", "Surface " + message + " " + this + " [total_surfaces=" + total + ", used_surfaces=" + used + "]");
    }
}
