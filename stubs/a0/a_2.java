// Hand-on for CameraX's CameraXExecutors (CameraX is not on Maven Central) under the obfuscated name the decompiled
// glue uses: a = directExecutor, handing on to Guava's.
package a0;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {
    }

    public static Executor a() {
        return MoreExecutors.directExecutor();
    }
}
