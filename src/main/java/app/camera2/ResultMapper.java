/*
 * Moves a capture result on to the next pipeline stage. If the result matches the stored request
 * code, the task's mode is set to matchedMode first. The result then goes to the task's stage,
 * whose future is returned.
 */
package app.camera2;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ResultMapper implements AsyncFunction {
    public final CapturePipeline.PipelineTask session;
    public final int requestCode;

    @Override
    public final ListenableFuture apply(final Object o) {
        final CapturePipeline.PipelineTask session = this.session;
        final int n = this.requestCode;
        final TotalCaptureResult totalCaptureResult = (TotalCaptureResult)o;
        // Acts as a null check: a null task throws NullPointerException before the result is
        // inspected.
        session.getClass();
        if (CapturePipeline.matchesRequest(n, totalCaptureResult)) {
            session.mode = CapturePipeline.PipelineTask.matchedMode;
        }
        return session.stage.process(totalCaptureResult);
    }

    public ResultMapper(CapturePipeline.PipelineTask session, int requestCode) {
        this.session = session;
        this.requestCode = requestCode;
    }
}
