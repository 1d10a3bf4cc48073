// Stand-in for CameraX camera2's Camera2CapturePipeline (CameraX is not on Maven Central) under the names the
// decompiled glue uses: PipelineTask (mode, matchedMode, its stage), TorchTask.defaultState,
// ResultWaiter.Checker, matchesRequest = whether a result carries a request's tag, isResultReady = whether the 3A
// states in a result have converged (isTorchAsFlash: AE may still be searching while the torch lights).
package app.camera2;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

public final class CapturePipeline {
    private CapturePipeline() {
    }

    public static boolean matchesRequest(int requestCode, TotalCaptureResult result) {
        Object tag = result.getRequest().getTag();
        return tag instanceof Integer && (Integer) tag == requestCode;
    }

    public static boolean isResultReady(TotalCaptureResult result, boolean isTorchAsFlash) {
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
        boolean afReady = afState == null || afState != CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN;
        boolean aeReady = aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_SEARCHING || isTorchAsFlash;
        return afReady && aeReady;
    }

    public abstract static class PipelineTask {
        public static int matchedMode = 1;
        public int mode;
        public final Stage stage;

        protected PipelineTask(Stage stage) {
            this.stage = stage;
        }
    }

    public interface Stage {
        ListenableFuture process(TotalCaptureResult result);
    }

    public static final class TorchTask {
        public static int defaultState;

        private TorchTask() {
        }
    }

    public static final class ResultWaiter {
        private ResultWaiter() {
        }

        public interface Checker {
            boolean check(TotalCaptureResult result);
        }
    }
}
