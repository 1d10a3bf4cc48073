/*
 * Holds several unrelated callbacks in one class. Each instance stores tag, target and extra, and
 * each interface method casts target and extra to what it needs. tag chooses a branch only in
 * resolveCompleter and invoke. The methods pick video tracks against a viewport size, check
 * whether an event context has stored rows, record dropped-event counts, store a remote-config
 * fetch outcome, start a still capture or camera setup behind a completer, and dispatch analytics
 * callbacks. A wrong pairing of objects with the method invoked fails with ClassCastException.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.ImageFormat;
import android.graphics.Point;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AnalyticsListener;
import androidx.camera.core.impl.CaptureBundle;
import androidx.camera.core.impl.DeferrableSurface;
import completion.ListenableFutures;
import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import androidx.camera.core.impl.utils.futures.ImmediateFuture;
import lambdas.ProcessingErrorForwarder;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import mappers.ValueMapper;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import com.google.android.datatransport.runtime.TransportContext;
import selection.TrackSelector;
import com.google.android.exoplayer2.source.TrackGroup;
import store.EventDatabase;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.Encoding;
import upload.EventRepository;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;

public final class TaggedCallback implements ListenableFutures.AsyncFunction, com.facebook.internal.x_2.a_2, SynchronizationGuard.CriticalSection, EventDatabase.EventDatabaseCallback, ListenerSet.Event, TrackSelector.TrackInfo.TrackInfoFactoryCallback, Continuation {
    public final int tag;
    public final Object target;
    public final Object extra;

    public TaggedCallback(int tag, Object target, Object extra) {
        this.tag = tag;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final com.google.common.collect.p0_2 createTracks(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        TrackSelector.TrackSelectionParams params = (TrackSelector.TrackSelectionParams) target;
        // extra holds one adaptation support value per renderer, indexed by rendererIndex, and
        // every track in this group shares that one value.
        int[] adaptationSupports = (int[]) extra;
        com.google.common.collect.o0_2<Integer> formatOrdering = TrackSelector.FORMAT_ORDERING;
        int adaptationSupport = adaptationSupports[rendererIndex];
        int viewportWidth = params.viewportWidth;
        int viewportHeight = params.viewportHeight;
        boolean orientationMayChange = params.viewportOrientationMayChange;
        // Smallest pixel count among the formats that still cover the viewport; MAX_VALUE when there is no viewport.
        int maxPixels;
        // Both viewport sides must be set. A MAX_VALUE side means there is no viewport, which
        // leaves every track within it.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                com.google.android.exoplayer2.Format format = trackGroup.getFormat(trackIndex);
                int width = format.width;
                // Formats with unknown or non-positive sizes are left out of the threshold search.
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int targetHeight;
                        int targetWidth;
                        // When the orientation may change and the format's landscape or portrait
                        // shape differs from the viewport's, the viewport sides are swapped. For
                        // example, a 1080x1920 viewport is treated as 1920x1080 for a 1280x720
                        // format.
                        if (orientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                            targetHeight = viewportWidth;
                            targetWidth = viewportHeight;
                        } else {
                            targetWidth = viewportWidth;
                            targetHeight = viewportHeight;
                        }
                        // Cross-multiplying compares aspect ratios without division. scaledWidth
                        // >= scaledHeight means the format is at least as wide, relative to its
                        // height, as the target. In that case the box keeps the target width and
                        // derives its height. Otherwise it keeps the target height and derives its
                        // width.
                        int scaledWidth = width * targetHeight;
                        int scaledHeight = height * targetWidth;
                        Point point;
                        if (scaledWidth >= scaledHeight) {
                            int sdkInt = Util.SDK_INT;
                            // Ceiling division gives ceil(targetWidth * height / width): the
                            // largest box with the format's aspect ratio that fits the target.
                            int fittedHeight = (scaledHeight + width - 1) / width;
                            point = new Point(targetWidth, fittedHeight);
                        } else {
                            int sdkInt = Util.SDK_INT;
                            int fittedWidth = (scaledWidth + height - 1) / height;
                            point = new Point(fittedWidth, targetHeight);
                        }
                        int formatWidth = format.width;
                        int formatHeight = format.height;
                        int pixels = formatWidth * formatHeight;
                        // A format counts when each side reaches at least 98% of the box, after
                        // truncation. For a 1920x1080 target, a 1920x1080 format gives a 1920x1080
                        // box and passes (1920 >= 1881, 1080 >= 1058), so maxPixels becomes
                        // 2073600. A 1280x720 format fails because 1280 < 1881. The smallest
                        // passing pixel count is kept.
                        if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        com.google.common.collect.u_2.b_2 emptyInstance = com.google.common.collect.u_2.b;
        com.google.common.collect.u_2.a_2 builder = new com.google.common.collect.u_2.a_2<>();
        // In the second pass every track gets a VideoTrackInfo; the viewport result is passed as a
        // flag and no track is dropped.
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            com.google.android.exoplayer2.Format format = trackGroup.getFormat(trackIndex);
            int width = format.width;
            int height;
            int pixelCount;
            // An unknown side (-1) gives a pixelCount of -1, which counts as within only when no
            // limit applies. Continuing the example, 1280x720 (921600) is within 2073600 and
            // 3840x2160 is not. If no format passed the 98% test, maxPixels stays MAX_VALUE and
            // every track counts as within.
            if (width != -1 && (height = format.height) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            // formatSupport is indexed by track, so it needs an entry for every track in the
            // group.
            int support = formatSupport[trackIndex];
            builder.b(new TrackSelector.VideoTrackInfo(rendererIndex, trackGroup, trackIndex, params, support, adaptationSupport, withinViewport));
        }
        return builder.f();
    }

    @Override
    public final Object apply_2(Object input) {
        EventDatabase database = (EventDatabase) target;
        TransportContext context = (TransportContext) extra;
        SQLiteDatabase db = (SQLiteDatabase) input;
        Encoding encoding = EventDatabase.DEFAULT_ENCODING;
        // extra names the TransportContext. Without a stored context id there can be no events, so
        // FALSE is returned without querying the events table.
        Long contextId = EventDatabase.getContextId(db, context);
        return contextId == null ? Boolean.FALSE
                : (Boolean) EventDatabase.tryWithCursor(database.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                new ValueMapper(15));
    }

    @Override
    public final Object execute() {
        EventRepository repository = (EventRepository) target;
        Map<String, Integer> reasonMap = (Map<String, Integer>) extra;
        // extra maps a string key to a dropped-event count. Each entry is recorded once, with
        // reason INVALID_PAYLOD and its key, in the map's iteration order. An empty map records
        // nothing, and a null count fails when it is unboxed. The result is always null.
        Iterator<Map.Entry<String, Integer>> iterator = reasonMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            repository.clientHealthMetrics.recordLogEventDropped(entry.getValue().intValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
        }
        return null;
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = (com.google.firebase.remoteconfig.internal.b_2) target;
        // extra is the fetch time, which is stored only when the task succeeds.
        Date fetchTime = (Date) extra;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.b_2.j;
        // A successful task stores status -1 together with the fetch time in milliseconds. A
        // throttled exception stores 2 and any other exception stores 1. A failed task with a null
        // exception writes nothing.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.c_2 metadata = fetchHandler.g;
            // Each write is made while holding metadata.b, so it does not interleave with other
            // writers that lock the same object.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.c_2 metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.c_2 metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The task is returned unchanged, so the next step in the chain sees the same result or
        // failure.
        return task;
    }

    @Override
    public final Object resolveCompleter(ListenableFutures.Completer completer) {
        switch (tag) {
            default:
                androidx.camera.lifecycle.d_2 processCameraProvider = (androidx.camera.lifecycle.d_2) target;
                CameraProvider cameraProvider = (CameraProvider) extra;
                // In the default tag, an async step built from cameraProvider is chained onto c,
                // and a c_2 callback holding the completer is attached. Both registrations happen
                // on the direct executor while holding processCameraProvider.a. This branch
                // completes nothing itself; the completer is passed on to the callback.
                synchronized (processCameraProvider.a) {
                    ListenableFuture initFuture = FluentFuture.from(processCameraProvider.c).transformAsync(new androidx.camera.lifecycle.b_2(cameraProvider), CameraXExecutors.directExecutor());
                    Futures.addCallback(initFuture, new androidx.camera.lifecycle.c_2(cameraProvider, completer), CameraXExecutors.directExecutor());
                }
                return "ProcessCameraProvider-initializeCameraX";
            case 0:
                ImageCaptureImpl imageCaptureImpl = (ImageCaptureImpl) target;
                ImageCaptureImpl.ImageCaptureCallback callback = (ImageCaptureImpl.ImageCaptureCallback) extra;
                // The image listener is installed before any request is submitted, so an image
                // from this capture can reach ImageAvailableAdapter and complete the completer.
                // The listener runs on the main-thread executor.
                imageCaptureImpl.imageReader.setOnImageAvailableListener(new ImageAvailableAdapter(completer), CameraXExecutors.mainThreadExecutor());

                // lockedMode is filled only when it is empty: the first capture stores
                // currentMode() and later captures keep that value. The check and the set share
                // one lock, so two captures cannot both see null.
                synchronized (imageCaptureImpl.lockedMode) {
                    if (imageCaptureImpl.lockedMode.get() == null) {
                        imageCaptureImpl.lockedMode.set(imageCaptureImpl.currentMode());
                    }
                }

                Logger.debug("ImageCapture", "issueTakePicture");
                // This list collects one capture request per stage for a single submission.
                ArrayList arrayList = new ArrayList();

                ListenableFuture future;

                // Leaves early with a failed future when the capture bundle cannot be processed.
                submit:
                {
                    CaptureBundle captureBundle;
                    String str;
                    // With a processing reader, a multi-stage bundle is allowed only when a
                    // captureProcessor exists, and never above maxCaptureStages. With a limit of
                    // 2, a 3-stage bundle fails even when a processor is set.
                    if (imageCaptureImpl.processingReader != null) {
                        captureBundle = imageCaptureImpl.resolveCaptureBundle(CaptureBundles.createDefault());
                        int size = ((CaptureBundles.BundleImpl) captureBundle).stages.size();
                        if (imageCaptureImpl.captureProcessor == null && size > 1) {
                            IllegalArgumentException ex = new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.");
                            future = new ImmediateFuture.FailedFuture<>(ex);
                            break submit;
                        }
                        if (((CaptureBundles.BundleImpl) captureBundle).stages.size() > imageCaptureImpl.maxCaptureStages) {
                            IllegalArgumentException ex = new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size");
                            future = new ImmediateFuture.FailedFuture<>(ex);
                            break submit;
                        }
                        // The reader gets the bundle first. Its error executor and listener are
                        // then replaced during one hold of captureSession.lock, with a listener
                        // built from the capture callback.
                        imageCaptureImpl.processingReader.setCaptureBundle(captureBundle);
                        CaptureSession captureSession = imageCaptureImpl.processingReader;
                        Executor executor = CameraXExecutors.directExecutor();
                        ProcessingErrorForwarder runnable = new ProcessingErrorForwarder(callback, 5);
                        synchronized (captureSession.lock) {

                            captureSession.errorExecutor = executor;
                            captureSession.errorListener = runnable;
                        }

                        str = imageCaptureImpl.processingReader.tagBundleKey;
                    } else {
                        captureBundle = imageCaptureImpl.resolveCaptureBundle(CaptureBundles.createDefault());
                        // Without a processing reader, only single-stage bundles are accepted. str
                        // stays null, so no request is tagged.
                        if (((CaptureBundles.BundleImpl) captureBundle).stages.size() > 1) {
                            IllegalArgumentException ex = new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.");
                            future = new ImmediateFuture.FailedFuture<>(ex);
                            break submit;
                        }
                        str = null;
                    }

                    // Each stage becomes one request that shares the base capture config, the
                    // session's capture callbacks and the deferrable surface. The stage's own
                    // config is added after the JPEG options.
                    for (androidx.camera.core.impl.e_2 config : ((CaptureBundles.BundleImpl) captureBundle).stages) {
                        androidx.camera.core.impl.d_2.a_2 configBuilder = new androidx.camera.core.impl.d_2.a_2();
                        androidx.camera.core.impl.d_2 captureConfig = imageCaptureImpl.captureConfig;
                        configBuilder.c = captureConfig.c;
                        configBuilder.c(captureConfig.b);
                        configBuilder.a(Collections.unmodifiableList(imageCaptureImpl.sessionConfigBuilder.captureCallbacks));
                        DeferrableSurface sessionSurface = imageCaptureImpl.deferrableSurface;
                        configBuilder.a.add(sessionSurface);
                        // Rotation and quality options apply only to JPEG captures, and rotation is
                        // left out when ImageCaptureRotationOptionQuirk is present.
                        if (imageCaptureImpl.getImageFormat() == ImageFormat.JPEG) {
                            boolean applyRotation;
                            if (((ImageCaptureRotationOptionQuirk) DeviceQuirks.quirks.get(ImageCaptureRotationOptionQuirk.class)) != null) {
                                androidx.camera.core.impl.a_2 rotationOption = androidx.camera.core.impl.d_2.h;
                                applyRotation = false;
                            } else {
                                applyRotation = true;
                            }
                            if (applyRotation) {
                                androidx.camera.core.impl.a_2 rotationOption = androidx.camera.core.impl.d_2.h;
                                Integer rotation = callback.rotationDegrees;
                                configBuilder.b.E(rotationOption, rotation);
                            }
                            androidx.camera.core.impl.a_2 qualityOption = androidx.camera.core.impl.d_2.i;
                            Integer quality = callback.jpegQuality;
                            configBuilder.b.E(qualityOption, quality);
                        }

                        configBuilder.c(config.a().b);
                        // str is non-null only on the processing-reader path. There each stage is
                        // tagged under that key with its stage id.
                        if (str != null) {
                            Integer tagValue = config.getId();
                            configBuilder.f.a.put(str, tagValue);
                        }
                        configBuilder.b(imageCaptureImpl.captureCallback);
                        // The finished request is appended, so the list follows the bundle's stage
                        // order.
                        arrayList.add(configBuilder.d());
                    }

                    ValueMapper resultMapper = new ValueMapper(3);
                    // All requests are sent in one call with the current capture mode and flash
                    // type. The result is mapped through ValueMapper on the direct executor, so
                    // the mapping runs on whichever thread completes the submission.
                    ListenableFuture submitted = imageCaptureImpl.getCamera().submitCaptureRequests(imageCaptureImpl.captureMode, imageCaptureImpl.flashType, arrayList);
                    future = Futures.transform(submitted, resultMapper, CameraXExecutors.directExecutor());
                }

                // Every path out of the block, whether a failed future or a submitted one, reaches
                // this callback, which receives the completer and runs on sequentialExecutor.
                Futures.addCallback(future, new TakePictureCallback(imageCaptureImpl, completer), imageCaptureImpl.sequentialExecutor);

                {
                    // A runnable built from future is attached to the completer's cancellation
                    // future when that field exists. When it is null, no cancellation hook is
                    // registered.
                    androidx.activity.b_2 cancelRunnable = new androidx.activity.b_2(future, 9);
                    Executor executor = CameraXExecutors.directExecutor();

                    ResolvableFuture completionFuture = completer.cancellationFuture;
                    if (completionFuture != null) {
                        completionFuture.addListener(cancelRunnable, executor);
                    }

                }

                return "takePictureInternal";
            case 1:
                // Tag 1 only stores the completer in the AtomicReference for later completion, and
                // returns extra plus "-Surface".
                AtomicReference holder = (AtomicReference) target;
                String name = (String) extra;
                holder.set(completer);
                return name + "-Surface";
        }
    }

    @Override
    public final void invoke(Object object) {
        // object is the listener for this event. tag picks the callback and target and extra are
        // not used. Any unlisted tag calls onPlayerReleased.
        switch (tag) {
            default:
                AnalyticsListener listener = (AnalyticsListener) object;
                listener.onPlayerReleased();
                break;
            case 6:
                AnalyticsListener listener6 = (AnalyticsListener) object;
                listener6.onSeekStarted();
                break;
            case 7:
                AnalyticsListener listener7 = (AnalyticsListener) object;
                listener7.onSeekProcessed();
                break;
            case 8:
                AnalyticsListener listener8 = (AnalyticsListener) object;
                listener8.onDrmKeysLoaded();
                break;
            case 9:
                AnalyticsListener listener9 = (AnalyticsListener) object;
                listener9.onDrmKeysRestored();
                break;
            case 10:
                AnalyticsListener listener10 = (AnalyticsListener) object;
                // Tag 10 reports acquisition first and then opening, in that order, to the same
                // listener.
                listener10.onDrmSessionAcquired();
                listener10.onDrmSessionOpened();
                break;
            case 11:
                AnalyticsListener listener11 = (AnalyticsListener) object;
                listener11.onDrmKeysRemoved();
                break;
            case 12:
                AnalyticsListener listener12 = (AnalyticsListener) object;
                listener12.onDrmSessionReleased();
                break;
        }
    }
}
