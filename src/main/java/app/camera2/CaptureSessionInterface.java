/*
 * Declares the contract for one camera capture session. Callers open it asynchronously against a
 * CameraDevice, keep a replaceable session config, issue and cancel capture requests, and finally
 * release or close it.
 */
package app.camera2;

import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;

public interface CaptureSessionInterface {
    /**
     * Opening finishes through the returned future, not on return, so callers wait on it before
     * relying on the session.
     */
    @NonNull
    ListenableFuture<Void> open(
            @NonNull androidx.camera.core.impl.q_2 sessionConfig,
            @NonNull CameraDevice cameraDevice,
            @NonNull SessionOpener opener
    );
    @Nullable
    androidx.camera.core.impl.q_2 getSessionConfig();

    void setSessionConfig(@Nullable androidx.camera.core.impl.q_2 sessionConfig);

    void issueCaptureRequests(
            @NonNull List<androidx.camera.core.impl.d_2> captureConfigs);

    void cancelIssuedRequests();

    @NonNull
    List<androidx.camera.core.impl.d_2> getCaptureConfigs();

    @NonNull
    ListenableFuture release();

    void close();
}
