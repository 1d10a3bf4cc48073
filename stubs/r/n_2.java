// Stand-in for CameraX camera2's Camera2CameraControlImpl (CameraX is not on Maven Central) under the obfuscated
// name app/tasks/MultiTaskRunnable.java uses: s = the current session update id; a waits for a session update.
package r;

import f3.b_2;

public abstract class n_2 {
    public abstract long s();

    public abstract void a(b_2.a_2 completer, long sessionUpdateId);
}
