// Stand-in for a runnable of CameraX's LiveDataObservable (CameraX is not on Maven Central) under the name
// app/tasks/MultiTaskRunnable.java uses: this$0 = the observable it belongs to.
package h0;

public final class j_2$a {
    public final j_2 this$0;

    public j_2$a(j_2 observable) {
        this.this$0 = observable;
    }
}
