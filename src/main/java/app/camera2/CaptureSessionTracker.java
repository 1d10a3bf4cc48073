/*
 * Tracks capture sessions in three insertion-ordered sets that share one lock, and tears them down
 * when the camera device changes state. When the device closes, disconnects or fails, the state
 * callback copies the pending and closing sessions, clears all three sets, then force-closes each
 * copy after leaving the lock. On disconnect and error it first hands the closing and pending
 * sessions to the sequential executor. closeSessionsBefore force-closes the sessions that are
 * queued ahead of a given one.
 */
package app.camera2;

import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;

public final class CaptureSessionTracker  {

    /**
     * Tasks posted here run one at a time in submission order, because the constructor only
     * accepts a SequentialExecutor.
     */
    public final @NonNull Executor executor;
    /**
     * Guards the three sets; every read and clear in this class happens inside it.
     */
    public final Object lock = new Object();
    /**
     * Insertion order matters: both close paths walk pending sessions first, then closing ones, in
     * the order they were added.
     */
    public final LinkedHashSet pendingCaptures = new LinkedHashSet<>();
    public final LinkedHashSet activeSessions = new LinkedHashSet<>();
    public final LinkedHashSet closingSessions = new LinkedHashSet<>();
    public final StateCallbackImpl stateCallback = new StateCallbackImpl();

    final class StateCallbackImpl extends CameraDevice.StateCallback {

        private StateCallbackImpl() {
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onOpened(@NonNull CameraDevice camera) {
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onClosed(@NonNull CameraDevice camera) {
            closeSessions();
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onDisconnected(@NonNull CameraDevice camera) {
            dispatchClosedSessions();
            closeSessions();
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onError(@NonNull CameraDevice camera, int error) {
            dispatchClosedSessions();
            closeSessions();
        }

        /**
         * The copy is made under the lock but handed to the executor after the lock is released.
         * Closing sessions come before pending ones in the copy, and a session in both sets
         * appears once.
         */
        private void dispatchClosedSessions() {
            LinkedHashSet<CaptureSession> capturesToClose = new LinkedHashSet<>();
            synchronized (lock) {
                capturesToClose.addAll(closingSessions);
                capturesToClose.addAll(pendingCaptures);
            }
            executor.execute(new androidx.activity.i_2(capturesToClose, 5));
        }

        /**
         * The nested synchronized blocks re-enter the same monitor, which Java allows. All sets
         * are cleared before any forceClose call, so forceClose runs without the lock held. A
         * session in both pending and closing is listed, and force-closed, twice.
         */
        private void closeSessions() {
            ArrayList<CaptureSession> orderedSessions;
            synchronized (lock) {
                orderedSessions = new ArrayList<>();
                synchronized (lock) {
                    orderedSessions.addAll(new ArrayList<>(pendingCaptures));
                }
                synchronized (lock) {
                    orderedSessions.addAll(new ArrayList<>(closingSessions));
                }
                closingSessions.clear();
                pendingCaptures.clear();
                activeSessions.clear();
            }
            for (CaptureSession session : orderedSessions) {
                session.forceClose();
            }
        }
    }

    public CaptureSessionTracker(@NonNull SequentialExecutor executor) {
        this.executor = executor;
    }

    /**
     * Force-closes sessions in order (pending first, then closing) until it meets the given
     * session by identity, then stops; the sets are left unchanged. Example: pending [A, B],
     * closing [C], session C closes A and B. If the session is absent, every listed session is
     * force-closed.
     */
    public void closeSessionsBefore(@NonNull CaptureSession session) {
        ArrayList<CaptureSession> orderedSessions;
        synchronized (this.lock) {
            orderedSessions = new ArrayList<>();
            synchronized (this.lock) {
                orderedSessions.addAll(new ArrayList<>(this.pendingCaptures));
            }
            synchronized (this.lock) {
                orderedSessions.addAll(new ArrayList<>(this.closingSessions));
            }
        }
        for (CaptureSession prevSession : orderedSessions) {
            if (prevSession == session) {
                return;
            }
            prevSession.forceClose();
        }
    }
}
