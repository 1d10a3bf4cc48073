/*
 * Acts as one object behind many unrelated callbacks: camera result checks, database queries,
 * preview surfaces, extractor loading, SDK feature toggles, media bundle parsing and player
 * listeners. Only apply, h and f branch on kind, and each sends unmatched kinds to its default
 * branch. apply turns an input into a constant, a query result or a cursor's first long. h turns
 * on reporting features when its flag is true, and f rebuilds media objects from Bundle keys,
 * using static defaults for absent entries.
 */
package app.camera2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.q_2;
import com.google.common.collect.p0_2;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analysis.ShieldAnalyzer;
import cleanup.SurfaceReleaser;
import crash.CrashHandler;
import errors.ErrorReportHandler;
import eventstore.EventDatabase;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import extractor.ContainerExtractor;
import extractor.ExtractorFactory;
import extractor.ExtractorRegistry;
import filters.EventFilter;
import formats.FormatExtractor;
import androidx.arch.core.util.Function;
import instrument.InstrumentData;
import instrument.ReportFileFilter;
import mapping.ValueMapper;
import com.google.android.datatransport.Priority;
import preview.SurfacePreview;
import preview.SurfaceRequest;
import reports.ReportFiles;
import sdk.AppEventsInstaller;
import sdk.AutoLogSettings;
import sdk.ReportCallback;
import sdk.RequestBatch;
import sdk.RequestTask;
import sdk.ServerRequest;
import shield.CrashShield;
import threadcheck.ThreadChecker;
import transform.Transforms;
import util.BundleLists;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour.
 */
public final class DispatchAdapter implements CapturePipeline.ResultWaiter.Checker, Function,
        androidx.camera.core.impl.r_2.a_2, SurfacePreview.SurfaceProvider, Transforms.Step,
        com.facebook.internal.k_2.a_2, EventDatabase.EventDatabaseCallback, f_2.a_2,
        ListenerSet.Event, Consumer, ExtractorRegistry.ExtensionLoader.ConstructorSupplier,
        ExtractorFactory {

    /**
     * Fixed at construction. check, loadConstructor, onSurfaceRequested, d, createForUri, invoke
     * and accept behave the same for every value.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean check(TotalCaptureResult totalCaptureResult) {
        // Delegates to CapturePipeline.isResultReady with the second argument false, whatever the
        // kind.
        return CapturePipeline.isResultReady(totalCaptureResult, false);
    }

    @Override
    public final Object apply(final Object o) {
        // Each case casts its input first, so passing the wrong type for a kind throws
        // ClassCastException before any work is done.
        switch (this.kind) {
            case 1: {
                final TotalCaptureResult totalCaptureResult = (TotalCaptureResult) o;
                int n = CapturePipeline.TorchTask.defaultState;
                // Case 1 returns FALSE whatever the capture result holds; cases 2 and 3 always
                // return null.
                return Boolean.FALSE;
            }
            case 2: {
                final List list = (List) o;
                return null;
            }
            case 3: {
                final Void unused = (Void) o;
                return null;
            }
            // The join with DISTINCT keeps only transport contexts that have at least one event,
            // each listed once however many events point at it. Rows are turned into list items by
            // CallbackDispatcher(13).
            case 13: {
                final SQLiteDatabase database = (SQLiteDatabase) o;
                final Priority f2 = EventDatabase.defaultCategory;
                return (List) EventDatabase.mapCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CallbackDispatcher(13));
            }
            // Reads column 0 of the next row as a long. An empty cursor yields 0, so no rows and a
            // stored 0 look the same; a single row holding 42 yields 42L.
            default: {
                final Cursor cursor = (Cursor) o;
                final Priority f = EventDatabase.defaultCategory;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
        }
    }

    @Override
    public final Constructor loadConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] order = ExtractorRegistry.defaultOrder;
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class).getConstructor((Class<?>[])new Class[0]);
    }

    @Override
    public final void onSurfaceRequested(final SurfaceRequest request) {
        final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        final Surface surface = new Surface(surfaceTexture);
        request.provideSurface(surface, CameraXExecutors.directExecutor(), new SurfaceReleaser(surfaceTexture, surface));
    }

    @Override
    public final boolean d(final androidx.camera.core.impl.r_2.b_2 state) {
        return state.d && state.c;
    }

    @Override
    public final ContainerExtractor[] createForUri(final Uri uri, final Map map) {
        return this.createExtractors();
    }

    /**
     * Each branch acts only when b is true. Any throwable, checked ones included, leaves through
     * rethrowUnchecked unchanged.
     */
    @Override
    public final void h(final boolean b) {
        try {
            switch (this.kind) {
                // Registers three callbacks, each paired with a feature constant:
                // DispatchAdapter(12) for CrashReport, ValueMapper(12) for ErrorReport and
                // CallbackDispatcher(8) for AnrReport. Kind 12 matches no case here, so that
                // adapter's h runs the default branch below.
                case 7: {
                    final AppEventsInstaller installer = AppEventsInstaller.INSTANCE;
                    if (b && AutoLogSettings.isEnabled()) {
                        final com.facebook.internal.k_2 manager = com.facebook.internal.k_2.a;
                        final com.facebook.internal.k_2.b_2 crashReport = com.facebook.internal.k_2.b_2.CrashReport;
                        final DispatchAdapter adapter = new DispatchAdapter(12);
                        final com.facebook.internal.l_2 l = new com.facebook.internal.l_2(adapter, crashReport);
                        com.facebook.internal.m_2.c(l);
                        final com.facebook.internal.k_2.b_2 errorReport = com.facebook.internal.k_2.b_2.ErrorReport;
                        final ValueMapper valueMapper = new ValueMapper(12);
                        final com.facebook.internal.l_2 l2 = new com.facebook.internal.l_2(valueMapper, errorReport);
                        com.facebook.internal.m_2.c(l2);
                        final com.facebook.internal.k_2.b_2 anrReport = com.facebook.internal.k_2.b_2.AnrReport;
                        final CallbackDispatcher dispatcher = new CallbackDispatcher(8);
                        final com.facebook.internal.l_2 l3 = new com.facebook.internal.l_2(dispatcher, anrReport);
                        com.facebook.internal.m_2.c(l3);
                    }
                    return;
                }
                // Only ever sets the flag; a false argument never clears it.
                case 8:
                    if (b) {
                        AppEventsInstaller.enabledFlag = true;
                    } else {
                        final AppEventsInstaller installer = AppEventsInstaller.INSTANCE;
                    }
                    return;
                // Submitting the task is fire-and-forget. Any exception from execute, such as a
                // rejected task, is swallowed, so this callback still returns normally.
                case 10:
                    if (b) {
                        final ConcurrentHashMap handlers = ErrorReportHandler.handlers;
                        final TaskRunnable task = new TaskRunnable(4);
                        try {
                            AppEventsInstaller.getExecutor().execute(task);
                        } catch (Exception ex) {}
                    }
                    return;
                // The filter is enabled before the settings are read. When no settings come back,
                // names keeps its previous value.
                case 11:
                    if (b) {
                        EventFilter.enabled = true;
                        final com.facebook.internal.o_2 settingsManager = com.facebook.internal.o_2.a;
                        final com.facebook.internal.n_2 settings = com.facebook.internal.o_2.f(AppEventsInstaller.getApplicationId(), false);
                        if (settings != null) {
                            final JSONArray jsonArray = settings.n;
                            HashSet names;
                            // A missing or empty array falls back to the default names. Otherwise
                            // each element is copied into a HashSet, so ["a","b","a"] becomes
                            // {"a","b"}.
                            if (jsonArray == null || jsonArray.length() == 0) {
                                names = (HashSet) EventFilter.defaultNames.getValue();
                            }
                            else {
                                names = new HashSet<String>();
                                for (int length = jsonArray.length(), i = 0; i < length; ++i) {
                                    final String string = jsonArray.getString(i);
                                    Intrinsics.checkNotNullExpressionValue(string, "jsonArray.getString(i)");
                                    names.add(string);
                                }
                            }
                            EventFilter.names = names;
                        }
                    }
                    return;
                // Handles every kind not listed above, including 12 as created in case 7.
                default:
                    if (b) {
                        // The check and the install happen under CrashHandler.lock, so only one
                        // CrashHandler is ever installed. It wraps the previous default handler,
                        // and later calls just log a warning. Pending reports are sent first
                        // whenever auto-logging is on, even on repeat calls.
                        synchronized (CrashHandler.lock) {
                            final AppEventsInstaller installer = AppEventsInstaller.INSTANCE;
                            if (AutoLogSettings.isEnabled()) {
                                CrashHandler.Companion.sendPendingReports();
                            }
                            if (CrashHandler.instance != null) {
                                Log.w(CrashHandler.TAG, "Already enabled!");
                            }
                            else {
                                final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                                final CrashHandler uncaughtExceptionHandler = new CrashHandler(defaultUncaughtExceptionHandler);
                                CrashHandler.instance = uncaughtExceptionHandler;
                                Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
                            }
                        }
                        final com.facebook.internal.k_2 a = com.facebook.internal.k_2.a;
                        // Reported files are uploaded only when the CrashShield feature is on,
                        // auto-logging is on and d0_2.w() returns false.
                        if (com.facebook.internal.k_2.c(com.facebook.internal.k_2.b_2.CrashShield)) {
                            CrashShield.enabled = true;
                            if (AutoLogSettings.isEnabled() && !com.facebook.internal.d0_2.w()) {
                                final File l = ReportFiles.getReportDirectory();
                                File[] listFiles;
                                // A missing directory, or a null from listFiles, is treated as no
                                // files.
                                if (l == null) {
                                    listFiles = new File[0];
                                }
                                else {
                                    listFiles = l.listFiles(new ReportFileFilter(0));
                                    if (listFiles == null) {
                                        listFiles = new File[0];
                                    }
                                }
                                final ArrayList list = new ArrayList();
                                for (int length = listFiles.length, i = 0; i < length; ++i) {
                                    final File file = listFiles[i];
                                    Intrinsics.checkNotNullParameter(file, "file");
                                    final InstrumentData data = new InstrumentData(file);
                                    // Only files that load as valid data become requests; a
                                    // JSONException while building a request silently drops that
                                    // one file.
                                    if (data.isValid()) {
                                        final JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("crash_shield", (Object)data.toString());
                                            final String j = ServerRequest.prefix;
                                            // Builds the request path
                                            // "<applicationId>/instruments"; for example,
                                            // application id 123 gives "123/instruments".
                                            final String format = String.format("%s/instruments", Arrays.copyOf(new Object[] { AppEventsInstaller.getApplicationId() }, 1));
                                            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                                            list.add(ServerRequest.Factory.newPostRequest(null, format, jsonObject, new ReportCallback(data, 1)));
                                        }
                                        catch (JSONException ex) {}
                                    }
                                }
                                // With no valid files, no batch is built and no network task
                                // starts. Otherwise the whole batch runs off the caller's thread
                                // on the SDK executor.
                                if (!list.isEmpty()) {
                                    final RequestBatch batch = new RequestBatch(list);
                                    final String j2 = ServerRequest.prefix;
                                    com.facebook.internal.e0_2.c(batch);
                                    new RequestTask(batch).executeOnExecutor(AppEventsInstaller.getExecutor(), new Void[0]);
                                }
                            }
                            final Set<Object> processed = ShieldAnalyzer.processed;
                        }
                        final com.facebook.internal.k_2 a4 = com.facebook.internal.k_2.a;
                        if (com.facebook.internal.k_2.c(com.facebook.internal.k_2.b_2.ThreadCheck)) {
                            final int state = ThreadChecker.state;
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns a new array on each call, holding one new FormatExtractor.
     */
    public final ContainerExtractor[] createExtractors() {
        return new ContainerExtractor[] { new FormatExtractor() };
    }

    @Override
    public final f_2 f(final Bundle bundle) {
        switch (this.kind) {
            default: {
                final d0_2 defaultValue = d0_2.b;
                p0_2 items = null;
                // The key is Integer.toString(0, 36), which is "0". A missing list maps to the
                // constant p0_2.e instead of null.
                final ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                if (parcelableArrayList == null) {
                    items = p0_2.e;
                }
                else {
                    items = BundleLists.fromBundleList(d0_2.a_2.f, parcelableArrayList);
                }
                return new d0_2(items);
            }
            case 18: {
                final p_2.h_2.a_2 builder = new p_2.h_2.a_2();
                // Bundle getters return null for absent keys, so missing entries leave the builder
                // fields null.
                builder.a = (Uri) bundle.getParcelable(p_2.h_2.b(0));
                builder.b = bundle.getString(p_2.h_2.b(1));
                builder.c = bundle.getBundle(p_2.h_2.b(2));
                return new p_2.h_2(builder);
            }
            case 17: {
                // A missing or null id becomes "", never null.
                final String string = bundle.getString(p_2.b(0), "");
                string.getClass();
                // Keys 1 to 4 each hold an optional nested Bundle. An absent one takes that part's
                // static default, and a present one is parsed by that part's own f.
                final Bundle bundle2 = bundle.getBundle(p_2.b(1));
                final p_2.e_2 configuration;
                if (bundle2 == null) {
                    configuration = p_2.e_2.f;
                }
                else {
                    configuration = (p_2.e_2) p_2.e_2.g.f(bundle2);
                }
                final Bundle bundle3 = bundle.getBundle(p_2.b(2));
                final q_2 mediaInfo;
                if (bundle3 == null) {
                    mediaInfo = q_2.G;
                }
                else {
                    mediaInfo = (q_2) q_2.H.f(bundle3);
                }
                final Bundle bundle4 = bundle.getBundle(p_2.b(3));
                final p_2.c_2 clipping;
                if (bundle4 == null) {
                    clipping = p_2.c_2.g;
                }
                else {
                    clipping = (p_2.c_2) p_2.b_2.f.f(bundle4);
                }
                final Bundle bundle5 = bundle.getBundle(p_2.b(4));
                final p_2.h_2 requestInfo;
                if (bundle5 == null) {
                    requestInfo = p_2.h_2.d;
                }
                else {
                    requestInfo = (p_2.h_2) p_2.h_2.e.f(bundle5);
                }
                return new p_2(string, clipping, null, configuration, mediaInfo, requestInfo);
            }
        }
    }

    @Override
    public final void invoke(final Object o) {
        // The same for every kind: the listener is told of a player error built from a
        // release-operation timeout, with code ERROR_CODE_TIMEOUT.
        final com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) o;
        final int m0 = j_2.m0;
        final ExoTimeoutException timeout = new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE);
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(timeout, PlaybackException.ERROR_CODE_TIMEOUT));
    }

    /**
     * Calls b() on the element; any other type throws ClassCastException.
     */
    @Override
    public final void accept(final Object o) {
        ((com.google.android.exoplayer2.drm.c_2.a_2) o).b();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is while callers see
        // only RuntimeException. The return type lets callers write "throw rethrowUnchecked(x)" so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
