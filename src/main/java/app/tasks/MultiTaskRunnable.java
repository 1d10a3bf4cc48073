/*
 * Runs one small deferred action chosen by an integer code, so that many different actions can
 * share one Runnable type. The constructor stores the code plus two untyped values. When run is
 * called, it switches on the code, casts those values to the types that branch expects, and
 * carries out one short step, such as forwarding a callback, releasing surfaces, notifying
 * observers or recording an install ping. The three fields are final and only run reads them, so
 * an instance can be posted and run later on any thread. A code paired with values of the wrong
 * types fails with a ClassCastException only at the moment run is called. Codes 0 to 28 have their
 * own branches, and every other value takes the default branch, which adjusts the current thread
 * before running a wrapped task.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.facebook.FacebookException;

import d5.n_2$a;
import d5.n_2$b;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Util;

import app.camera2.c0_2;

import s.a0_2;

import app.dispatch.e0_2;
import x.e0_2$d;
import app.dispatch.e1_2;
import app.dispatch.k0_2;
import app.dispatch.m0_2;
import app.dispatch.o0_2;
import app.dispatch.s0_2;
import app.dispatch.y0_2;


import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import androidx.core.util.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several small deferred tasks; {@code kind} selects the task and
 * {@code receiver} and {@code argument} hold the values it works on.
 */
public final class MultiTaskRunnable implements Runnable{

    /**
     * Selects the branch in run. Values 0 to 28 each have a case, and any other value, negatives
     * included, reaches the default branch.
     */
    public final int kind;
    /**
     * Cast inside run to whatever type the chosen branch needs. Nothing checks the type earlier,
     * so a mismatch shows up only when the task runs.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * Stores the three values without any validation, so a wrong combination is only detected when
     * run executes.
     */
    public MultiTaskRunnable(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int number = kind;
        // Stream type that the seek-map branch uses when the duration is known. The value 7
        // replaces it when the duration is unset.
        int defaultType = 1;
        // Written only by the seek-map branch. It stays false in every other branch.
        boolean durationUnset = false;
        switch (number) {
            case 0:
                f.u_2.a_2 releasingGuard = (f.u_2.a_2) receiver;
                Runnable runnable = (Runnable) argument;
                releasingGuard.getClass();
                // The finally block calls a() on the guard even if the wrapped runnable throws, so
                // the guard's closing step is never skipped by a failing task.
                try {
                    runnable.run();
                    return;
                } finally {
                    releasingGuard.a();
                }
            case 1:
                r.n_2 cameraTaskState = (r.n_2) receiver;
                f3.b_2.a_2 imageCapturePromise = (f3.b_2.a_2) argument;
                // The sequence value is read from s() once, before the future is built, and is
                // passed to r.f_2 together with the state.
                long sequenceValue = cameraTaskState.s();
                b0.f_2.g(true, f3.b_2.a(new r.f_2(cameraTaskState, sequenceValue)), imageCapturePromise, CameraXExecutors.directExecutor());
                return;
            case 2:
                y.h_2 target = (y.h_2) receiver;
                y.n_2 session = (y.n_2) argument;
                target.b(session);
                return;
            case 3:
                Surface surface = (Surface) receiver;
                SurfaceTexture texture = (SurfaceTexture) argument;
                // The Surface is released first and then the texture it was built on. Both
                // releases are unconditional, so neither object may be used after this branch
                // runs.
                surface.release();
                texture.release();
                return;
            case 4:
                ((s.u_2.b_2) receiver).a.onDisconnected((CameraDevice) argument);
                return;
            case 5:
                ((a0_2.a_2) receiver).b.onCameraAvailable((String) argument);
                return;
            case 6:
                x.c_2 imageReaderProxy = (x.c_2) receiver;
                ImageReaderProxy.OnImageAvailableListener callback = (ImageReaderProxy.OnImageAvailableListener) argument;
                // getClass() is called only for its side effect: it throws a NullPointerException
                // early if the proxy is null, before the listener is handed that proxy.
                imageReaderProxy.getClass();
                callback.onImageAvailable(imageReaderProxy);
                return;
            case 7:
                y0_2 closingTarget = (y0_2) receiver;
                y0_2 captureSession2 = (y0_2) argument;
                x.a0_2.c_2 defaults = x.a0_2.m;
                // i() is called on the receiver unconditionally and on the argument only when the
                // argument is non-null, so a null second value is allowed here.
                closingTarget.i();
                if (captureSession2 == null) {
                    return;
                }
                captureSession2.i();
                return;
            case 8:
                k0_2 imageCaptureController = (k0_2) receiver;
                Uri uri = (Uri) argument;
                k0_2.a_2 callback2 = imageCaptureController.f;
                // Wraps the saved URI in a result object and delivers it to the callback held in
                // the controller's field f.
                e0_2.o_2 savedResult = new e0_2.o_2(uri);
                ((e0_2$d) callback2).val$a.a(savedResult);
                return;
            case 9:
                o0_2 imageProxyCompat = (o0_2) receiver;
                ImageReaderProxy.OnImageAvailableListener callback3 = (ImageReaderProxy.OnImageAvailableListener) argument;
                imageProxyCompat.getClass();
                callback3.onImageAvailable(imageProxyCompat);
                return;
            case 10:
                s0_2.e_2 imageProcessCallback = (s0_2.e_2) receiver;
                Exception exc = (Exception) argument;
                // getMessage may return null. In that case the log line ends in "null" and a null
                // message is passed on as well.
                String message = exc.getMessage();
                Throwable cause = exc.getCause();
                e0_2.i_2 imageCaptureCallback = (e0_2.i_2) ((c0_2) imageProcessCallback).b;
                e0_2.h_2 captureResult = e0_2.H;
                m0_2.b("ImageCapture", "Processing image failed! " + message);
                // Reports the failure with code 2, together with the message and cause, to the
                // capture callback taken from field b.
                imageCaptureCallback.b(2, message, cause);
                return;
            case 11:
                Consumer cameraSurfaceCallback = (Consumer) receiver;
                Surface surface2 = (Surface) argument;
                cameraSurfaceCallback.accept(new x.h_2(4, surface2));
                return;
            case 12:
                DeferrableSurface deferrableSurface = (DeferrableSurface) receiver;
                String stackTraceString = (String) argument;
                Size size = DeferrableSurface.i;
                deferrableSurface.getClass();
                try {
                    // get() blocks until future e completes. On success, the shared counter l is
                    // decremented, and the new value is reported with k's current value and the
                    // reason "Surface terminated".
                    deferrableSurface.e.get();
                    deferrableSurface.f(DeferrableSurface.l.decrementAndGet(), DeferrableSurface.k.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    // If the future failed, the stack trace string captured when this task was
                    // created is logged. Then an IllegalArgumentException wrapping the failure is
                    // thrown, carrying the closed flag c and use count b, which are read while
                    // lock a is held.
                    m0_2.b("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTraceString);
                    synchronized (deferrableSurface.a) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, Boolean.valueOf(deferrableSurface.c), Integer.valueOf(deferrableSurface.b)), e);
                    }
                }
            case 13:
                h0.j_2$a cameraInfoObserverWrapper = (h0.j_2$a) receiver;
                e1_2 event = (e1_2) argument;
                // Forwards the event to field k of the enclosing instance.
                cameraInfoObserverWrapper.this$0.k.c(event);
                return;
            case 14:
                n0_2 controller = (n0_2) receiver;
                n0_2.a_2 operation = (n0_2.a_2) argument;
                oj.l_2.f(controller, "this$0");
                oj.l_2.f(operation, "$operation");
                // The operation is removed from both b and c of the controller, so neither
                // collection keeps a reference to it after this runs.
                controller.b.remove(operation);
                controller.c.remove(operation);
                return;
            case 15:
                FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) receiver;
                Violation violation = (Violation) argument;
                FragmentStrictMode.Policy defaultPolicy = FragmentStrictMode.Policy.LAX;
                oj.l_2.f(policy, "$policy");
                oj.l_2.f(violation, "$violation");
                policy.getClass();
                throw null;
            case 16:
                d5.n_2 client = (d5.n_2) receiver;
                String[] tables = (String[]) argument;
                int companion = n_2$b.b;
                oj.l_2.f(client, "this$0");
                oj.l_2.f(tables, "$tables");
                d5.l_2 observerMapBuffer = client.b;
                // Copies the table names before the lock is taken, so each wrapper receives this
                // copy rather than the caller's array.
                String[] backup = Arrays.copyOf(tables, tables.length);
                observerMapBuffer.getClass();
                oj.l_2.f(backup, "tables");
                // The observer map is walked while its own lock is held, so code that locks the
                // same map cannot add or remove entries during this loop.
                synchronized (observerMapBuffer.k) {
                    Iterator iterator = observerMapBuffer.k.iterator();
                    while (true) {
                        m.b_2.e_2 mapIterator = (m.b_2.e_2) iterator;
                        if (mapIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) mapIterator.next();
                            oj.l_2.e(entry, "(observer, wrapper)");
                            d5.l_2.c_2 observer = (d5.l_2.c_2) entry.getKey();
                            d5.l_2.d_2 wrapper = (d5.l_2.d_2) entry.getValue();
                            observer.getClass();
                            // Observers of type n_2$a are skipped. Every other wrapper receives
                            // b(backup) with the copied table names.
                            if (!(observer instanceof n_2$a)) {
                                wrapper.b(backup);
                            }
                        } else {
                            kotlin.Unit unit = bj.k_2.a;
                            break;
                        }
                    }
                }
                return;
            case 17:
                d5.o_2 sharedSQLiteStatement = (d5.o_2) receiver;
                String query = (String) argument;
                oj.l_2.f(sharedSQLiteStatement, "this$0");
                oj.l_2.f(query, "$query");
                sharedSQLiteStatement.getClass();
                throw null;
            case 18:
                z8.f_2 appEventsController = (z8.f_2) receiver;
                z8.a_2.a_3 savedAppEvent = (z8.a_2.a_3) argument;
                oj.l_2.f(appEventsController, "this$0");
                // Hands the saved event to the controller's a method for processing.
                appEventsController.a(savedAppEvent);
                return;
            case 19:
                Context context = (Context) receiver;
                String applicationId = (String) argument;
                z8.n_2 appEventsInstaller = z8.n_2.a;
                oj.l_2.f(context, "$applicationContext");
                oj.l_2.f(applicationId, "$applicationId");
                appEventsInstaller.getClass();
                try {
                    com.facebook.internal.a_2 defaultIdentifiers = com.facebook.internal.a_2.f;
                    com.facebook.internal.a_2 identifiers = com.facebook.internal.a_2.a_3.a(context);
                    // The last ping time is stored per application id, under a key built from
                    // "ping" and the id. A stored value of 0, or no entry at all, means no ping
                    // has been recorded yet.
                    SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                    String pingKey = oj.l_2.k("ping", applicationId);
                    long lastPing = preferences.getLong(pingKey, 0L);
                    JSONObject jSONObject;
                    try {
                        HashMap hashMap = h9.d_2.a;
                        h9.d_2.a_2 eventType = h9.d_2.a_2.MOBILE_INSTALL_EVENT;
                        // A JSONException while building the install payload is rethrown as a
                        // FacebookException. The outer catch then absorbs it, so this branch
                        // returns without raising anything.
                        jSONObject = h9.d_2.a(eventType, identifiers, ag.b_2.B(context), z8.n_2.f(context), context);
                    } catch (JSONException jsonException) {
                        throw new FacebookException("An error occurred while publishing install.", jsonException);
                    }
                    // Builds the request path from the application id. For example, id 123 gives
                    // "123/activities".
                    String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                    oj.l_2.e(format, "java.lang.String.format(format, *args)");
                    z8.n_2.s.getClass();
                    String defaultTag = z8.p_2.j;
                    z8.p_2 request = z8.p_2.c_2.h(null, format, jSONObject, null);
                    // Because && short-circuits, request.c() is called only when lastPing is 0.
                    // The current time is saved only if the field c of its result is null, so a
                    // stored ping time blocks later attempts.
                    if (lastPing == 0L && request.c().c == null) {
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putLong(pingKey, System.currentTimeMillis());
                        edit.apply();
                    }
                } catch (Exception ignored) {
                }
                return;
            case 20:
                String name = (String) receiver;
                Bundle parameters = (Bundle) argument;
                oj.l_2.f(name, "$eventName");
                oj.l_2.f(parameters, "$parameters");
                // Builds a logger from the application context and logs the event name with its
                // parameters.
                Context appContext = z8.n_2.a();
                new com.facebook.appevents.j_2(appContext, null).a(parameters, name);
                return;
            case 21:
                com.google.android.exoplayer2.audio.b_2.a_2 audioSinkListener = (com.google.android.exoplayer2.audio.b_2.a_2) receiver;
                String message2 = (String) argument;
                com.google.android.exoplayer2.audio.b_2 audioSink = audioSinkListener.b;
                int utilValue = Util.SDK_INT;
                // Forwards the message to the audio sink held in field b.
                audioSink.i(message2);
                return;
            case 22:
                com.google.android.exoplayer2.audio.b_2.a_2 audioSinkListener2 = (com.google.android.exoplayer2.audio.b_2.a_2) receiver;
                ua.e_2 decoderCounters = (ua.e_2) argument;
                audioSinkListener2.getClass();
                synchronized (decoderCounters) {
                }
                com.google.android.exoplayer2.audio.b_2 audioSink2 = audioSinkListener2.b;
                int countersUtilValue = Util.SDK_INT;
                // Passes the decoder counters on to the audio sink's k method.
                audioSink2.k(decoderCounters);
                return;
            case 23:
                com.google.android.exoplayer2.audio.b_2.a_2 audioSinkListener3 = (com.google.android.exoplayer2.audio.b_2.a_2) receiver;
                Exception exception = (Exception) argument;
                com.google.android.exoplayer2.audio.b_2 audioSink3 = audioSinkListener3.b;
                int errorUtilValue = Util.SDK_INT;
                // Passes the exception on to the audio sink's v method.
                audioSink3.v(exception);
                return;
            case 24:
                com.google.android.exoplayer2.source.m_2 holder = (com.google.android.exoplayer2.source.m_2) receiver;
                SeekMap seekMap = (SeekMap) argument;
                SeekMap effectiveSeekMap;
                // When r is non-null, the extractor's seek map is replaced by an unseekable one
                // with unset duration. The duration stored in z still comes from the original map.
                if (holder.r == null) {
                    effectiveSeekMap = seekMap;
                } else {
                    effectiveSeekMap = new SeekMap.Unseekable(C.TIME_UNSET);
                }
                holder.y = effectiveSeekMap;
                holder.z = seekMap.getDurationUs();
                // durationUnset becomes true only when F is false and the map reports
                // C.TIME_UNSET. When F is set, it stays false even for an unknown duration.
                if (!holder.F) {
                    if (seekMap.getDurationUs() == C.TIME_UNSET) {
                        durationUnset = true;
                    }
                }
                holder.A = durationUnset;
                // Example: an unknown duration with F false gives A true and B 7. A known
                // duration, or F true, gives A false and B 1.
                int dataType = !durationUnset ? defaultType : 7;
                holder.B = dataType;
                ((com.google.android.exoplayer2.source.n_2) holder.g).u(seekMap.isSeekable(), holder.z, holder.A);
                // x() is called only when v is false. Otherwise the branch ends after the report
                // above.
                if (!holder.v) {
                    holder.x();
                    return;
                }
                return;
            case 25:
                ((tb.b_2) receiver).getClass();
                throw null;
            case 26:
                hc.w_2 saveCallback = (hc.w_2) receiver;
                hc.w_2.a_2 progressCallback = (hc.w_2.a_2) argument;
                int currentValue;
                // Reads d while lock c is held, then calls the progress callback after the lock is
                // released, so the callback never runs under c.
                synchronized (saveCallback.c) {
                    currentValue = saveCallback.d;
                }
                progressCallback.a(currentValue);
                return;
            case 27:
                ic.p_2.a_2 dispatcher = (ic.p_2.a_2) receiver;
                ua.e_2 videoCounters = (ua.e_2) argument;
                ic.p_2 videoListener = dispatcher.b;
                int videoUtilValue = Util.SDK_INT;
                // Passes the video decoder counters on to the listener held in field b.
                videoListener.h(videoCounters);
                return;
            case 28:
                jc.j_2 surfaceTextureHolder = (jc.j_2) receiver;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                // Keeps the previous texture and surface so they can be released after the new
                // pair is installed.
                SurfaceTexture surfaceTexture2 = surfaceTextureHolder.g;
                Surface surface3 = surfaceTextureHolder.h;
                Surface surface4 = new Surface(surfaceTexture);
                surfaceTextureHolder.g = surfaceTexture;
                surfaceTextureHolder.h = surface4;
                // Each listener in a is given the new surface before the old pair is released.
                // Each old object is released only if one had been set.
                Iterator iterator2 = surfaceTextureHolder.a.iterator();
                while (iterator2.hasNext()) {
                    jc.j_2.b_2 surfaceTextureListener = (jc.j_2.b_2) iterator2.next();
                    surfaceTextureListener.l(surface4);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface3 != null) {
                    surface3.release();
                    return;
                }
                return;
            default:
                ef.a_2 threadPriorityTask = (ef.a_2) receiver;
                Runnable value = (Runnable) argument;
                // Sets the current thread's priority from c and, when d is non-null, its
                // StrictMode thread policy, before running the wrapped task. Neither setting is
                // restored afterwards, so both persist on the thread.
                android.os.Process.setThreadPriority(threadPriorityTask.c);
                StrictMode.ThreadPolicy threadPolicy = threadPriorityTask.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                value.run();
                return;
        }
    }
}
