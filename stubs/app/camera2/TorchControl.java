// Stand-in for CameraX camera2's TorchControl (CameraX is not on Maven Central) under the name the decompiled glue
// uses: executor = where torch changes run, setTorch = turn the torch on or off and complete the completer.
package app.camera2;

import java.util.concurrent.Executor;

import completion.FutureAdapter;

public abstract class TorchControl {
    public final Executor executor;

    protected TorchControl(Executor executor) {
        this.executor = executor;
    }

    public abstract void setTorch(FutureAdapter.Completer completer, boolean enabled);
}
