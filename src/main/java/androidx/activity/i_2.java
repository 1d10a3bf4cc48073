/*
 * Each instance pairs one target object with a case number fixed at construction, and run casts
 * the target to the type that case expects, so a mismatched pair fails with a ClassCastException
 * only when run. Most cases forward to one method on the target, while a few check state first.
 * The runnable keeps no state beyond its two fields, so it can be posted more than once. Whether a
 * repeat is harmless depends on the case; for example, case 10 clears its listener after the first
 * run.
 */
package androidx.activity;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.s1_2;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.DeferrableSurface;
import android.view.View;
import androidx.fragment.app.Fragment;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.google.android.exoplayer2.a0_2;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.camera2.StateCallbackImpl;
import app.camera2.SessionManager;
import app.camera2.DispatchTask;
import app.camera2.SurfaceRegistry;
import app.camera2.CameraImpl;
import app.camera2.SynchronizedSession;

import app.dispatch.ImageCaptureImpl;
import app.dispatch.ImageCaptureImpl$CancelableRequest;
import app.dispatch.CameraEvent;
import app.dispatch.CaptureSession2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several unrelated actions on the target object, selected by a_5.
public final class i_2 implements Runnable {
    /**
     * Values 0 to 28 select explicit cases; every other value, negatives included, falls to the
     * side-sheet settling code in default.
     */
    public final int a_5;
    /**
     * Its runtime type must match what the chosen case casts it to.
     */
    public final Object b;

    /**
     * Argument order is target first, kind second, the reverse of the field order.
     */
    public i_2(Object target, int kind) {
        this.a_5 = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // Only cases 3 and 11 use this flag. Because one run executes a single case, its false
        // start value never carries over between them.
        boolean flag = false;
        switch (this.a_5) {
            case 0:
                j_2.b((j_2) this.b);
                return;
            case 1:
                Toolbar toolbar = (Toolbar) this.b;
                toolbar.collapseActionView();
                return;
            case 2:
                ((s1_2) this.b).c(false);
                return;
            case 3:
                CameraImpl.DeviceStateCallback.ScheduledReopen reopenTask = (CameraImpl.DeviceStateCallback.ScheduledReopen) this.b;
                // A cancelled reopen returns before touching the camera, so the flag only has
                // effect if it is set before this runs.
                if (reopenTask.cancelled) {
                    return;
                }
                // The result of comparing the outer camera's state with 6 is passed to checkState
                // as its condition.
                if (reopenTask.parent.outer.state == 6) {
                    flag = true;
                }
                util.Checks.checkState(null, flag);
                // Both branches pass true; shouldActiveResume decides only between the forced open
                // path and the ordinary one.
                if (reopenTask.parent.shouldActiveResume()) {
                    reopenTask.parent.outer.tryForceOpen(true);
                    return;
                } else {
                    reopenTask.parent.outer.tryOpen(true);
                    return;
                }
            case 4:
                ((SessionManager.StateHandler) this.b).callback.onClosed();
                return;
            case 5:
                Set<SynchronizedSession> sessions = (LinkedHashSet<SynchronizedSession>) this.b;
                int stateVersion = StateCallbackImpl.STATE_VERSION;
                // Every session is told it finished, in insertion order, because the target must
                // be a LinkedHashSet for the cast to succeed.
                for (SynchronizedSession session : sessions) {
                    session.getCallback().onSessionFinished(session);
                }
                return;
            case 6:
                // This only drops the surface from the shared static pendingSurfaces collection;
                // nothing is released here.
                SurfaceRegistry.pendingSurfaces.remove((DeferrableSurface) this.b);
                return;
            case 7:
                ((CaptureSession2) this.b).release();
                return;
            case 8:
                ImageCaptureImpl.RequestHandle request = (ImageCaptureImpl.RequestHandle) this.b;
                ImageCaptureImpl.Defaults defaults = ImageCaptureImpl.DEFAULT_CONFIG;
                // Cancellation is reported as an error with code 0 and a fixed message, through
                // the request's stored error callback.
                ImageCaptureException exception = new ImageCaptureException(0, "Request is canceled", null);
                ((ImageCaptureImpl$CancelableRequest) request).val$e.onError(exception);
                return;
            case 9:
                ((CameraEvent) this.b).future.cancel(true);
                return;
            case 10:
                preview.SurfaceHolderImpl holder = (preview.SurfaceHolderImpl) this.b;
                preview.SurfaceSource.Listener listener = holder.pendingListener;
                // The listener is notified at most once, because it is cleared after notifyDone
                // and a repeat run then finds null.
                if (listener != null) {
                    ((preview.ListenerImpl) listener).notifyDone();
                    holder.pendingListener = null;
                    return;
                }
                return;
            case 11:
                View composeView = (View) this.b;
                Class<?> composeViewClass = androidx.compose.ui.platform.ComposeViewMembers.J0();
                Intrinsics.checkNotNullParameter(composeView, "this$0");
                androidx.compose.ui.platform.ComposeViewMembers.D0(composeView, false);
                MotionEvent hoverExitEvent = androidx.compose.ui.platform.ComposeViewMembers.x0(composeView);
                Intrinsics.checkNotNull(hoverExitEvent);
                // Action 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored action sets flag
                // and throws, so only a hover-exit event reaches the dispatch call below.
                if (hoverExitEvent.getActionMasked() != 10) {
                    flag = true;
                }
                if (flag) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString());
                }
                androidx.compose.ui.platform.ComposeViewMembers.H(composeView, hoverExitEvent);
                return;
            case 12:
                Function0 action = (Function0) this.b;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // The wrapped function runs on whichever thread runs this runnable, and its return
                // value is discarded.
                action.invoke();
                return;
            case 13:
                ((androidx.emoji2.text.l_2.b_2) this.b).c();
                return;
            case 14:
                ((Fragment) this.b).startPostponedEnterTransition();
                return;
            case 15:
                // A new InlineExecutor(4) is built each time this case runs.
                androidx.profileinstaller.c_2.b((Context) this.b, new exec.InlineExecutor(4), androidx.profileinstaller.c_2.a, false);
                return;
            case 16:
                Intrinsics.checkNotNull(this.b);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 17:
                invalidation.ObserverMap tracker = (invalidation.ObserverMap) this.b;
                // Both monitors are held, the tracker's lock first and then the tables object.
                // Readers that take the same locks therefore see initialized and the observed
                // flags change together.
                synchronized (tracker.lock) {
                    tracker.initialized = false;
                    invalidation.ObserverMap.ObservedTables tables = tracker.tables;
                    synchronized (tables) {
                        // Every table is marked unobserved and needsSync is set in the same locked
                        // block, so the array and the flag never disagree.
                        Arrays.fill(tables.observed, false);
                        tables.needsSync = true;
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return;
            case 18:
                invalidation.QueryListener queryListener = (invalidation.QueryListener) this.b;
                Intrinsics.checkNotNullParameter(queryListener, "this$0");
                queryListener.getClass();
                throw null;
            case 19:
                sensor.SensorMonitor monitor = (sensor.SensorMonitor) this.b;
                sensor.SensorMonitor.Companion companion = sensor.SensorMonitor.Companion;
                Intrinsics.checkNotNullParameter(monitor, "this$0");
                monitor.refresh();
                return;
            case 20:
                com.facebook.internal.j_2.f((com.facebook.internal.j_2) this.b);
                return;
            case 21:
                com.facebook.internal.o_2.b_2 fetchTask = (com.facebook.internal.o_2.b_2) this.b;
                com.facebook.internal.o_2 shared = com.facebook.internal.o_2.a;
                fetchTask.a();
                return;
            case 22:
                com.facebook.login.f_2 loginController = (com.facebook.login.f_2) this.b;
                int loginValue = com.facebook.login.f_2.B;
                Intrinsics.checkNotNullParameter(loginController, "this$0");
                loginController.q();
                return;
            case 23:
                DoubleTapPlayerView.a_2 gestureHandler = (DoubleTapPlayerView.a_2) this.b;
                int gestureValue = DoubleTapPlayerView.a_2.g;
                Intrinsics.checkNotNullParameter(gestureHandler, "this$0");
                Log.d(".DTGListener", "Runnable called");
                // The e flag is reset even when no tap listener is set.
                gestureHandler.e = false;
                gestures.TapListener tapListener = gestureHandler.d;
                if (tapListener != null) {
                    tapListener.onTapFinished();
                    return;
                }
                return;
            case 24:
                tasks.TaskController controller = (tasks.TaskController) this.b;
                // The work is posted to the controller's handler as DispatchTask case 11, so it
                // runs later on that handler's looper thread, not inline.
                controller.handler.post(new DispatchTask(controller, 11));
                return;
            case 25:
                a0_2 player = (a0_2) this.b;
                int playerValue = a0_2.b_2.b;
                player.c();
                return;
            case 26:
                ((DrmSession) this.b).release(null);
                return;
            case 27:
                com.google.android.exoplayer2.source.m_2 mediaPeriod = (com.google.android.exoplayer2.source.m_2) this.b;
                Map<String, String> headers = com.google.android.exoplayer2.source.m_2.M;
                mediaPeriod.x();
                return;
            case 28:
                com.google.android.exoplayer2.ui.b_2 controlView = (com.google.android.exoplayer2.ui.b_2) this.b;
                int viewValue = com.google.android.exoplayer2.ui.b_2.w0;
                controlView.j();
                return;
            default:
                SideSheetBehavior.c_2 settleTask = (SideSheetBehavior.c_2) this.b;
                // The b flag is cleared before the task decides whether to continue.
                settleTask.b = false;
                drag.DragHelper dragHelper = settleTask.this$0.i;
                // While the drag helper still reports settling, the task calls a with the same
                // stored value. Once settling ends, s is called only if the behavior's h field is
                // still 2; otherwise nothing happens.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTask.a(settleTask.a);
                    return;
                }
                SideSheetBehavior behavior = settleTask.this$0;
                if (behavior.h == 2) {
                    behavior.s(settleTask.a);
                    return;
                }
                return;
        }
    }
}
