// Stand-in for Camera2CameraControlImpl's waitForSessionUpdateId resolver (CameraX is not on Maven Central) under
// the obfuscated name app/tasks/MultiTaskRunnable.java uses: it hands the completer to the control and names the wait.
package r;

import f3.b_2;

public final class f_2 implements b_2.c_2 {
    private final n_2 control;
    private final long sessionUpdateId;

    public f_2(n_2 control, long sessionUpdateId) {
        this.control = control;
        this.sessionUpdateId = sessionUpdateId;
    }

    @Override
    public Object a(b_2.a_2 completer) {
        control.a(completer, sessionUpdateId);
        return "waitForSessionUpdateId:" + sessionUpdateId;
    }
}
