/*
 * Implements many unrelated callback interfaces in one class. The constructor stores an int tag
 * and two untyped values, target and extra, and each interface method casts them to the types that
 * callback needs. Only the methods with a switch (execute, invoke, resolveCompleter) use tag to
 * pick a branch, and any tag they do not list falls to the default branch. Every other method
 * ignores tag. Whoever creates an instance must pair the tag and objects with the interface it
 * will be called through, because a mismatch fails with ClassCastException only when the call
 * happens.
 */
package app.dispatch;

import android.animation.Animator;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Surface;

import androidx.compose.ui.platform.i2_2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AnalyticsListener;
import assets.Cache;
import assets.CacheManager;
import com.android.billingclient.api.BillingResult;
import completion.ListenableFutures;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import files.FileFetcher;
import lambdas.MetadataCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.core.os.CancellationSignal;
import preview.SurfaceCallback;
import preview.TextureViewSurface;
import app.billing2.SkuBasic;
import app.billing.AcknowledgeFirstPurchaseJob;
import app.billing.AcknowledgeSecondPurchaseJob;
import app.billing.BillingRepository;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import selection.TrackSelector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import store.EventDatabase;
import store.PersistedEvent;
import store.PersistedEventImpl;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.Priority;
import upload.EventRepository;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TaggedAction implements ListenableFutures.AsyncFunction, CancellationSignal.OnCancelListener, FileFetcher.ListenerBinding, SynchronizationGuard.CriticalSection, EventDatabase.EventDatabaseCallback, ListenerSet.Event, TrackSelector.TrackInfo.TrackInfoFactoryCallback, Continuation, AcknowledgePurchaseResponseListener {
    public final int tag;
    public final Object target;
    public final Object extra;

    public TaggedAction(int tag, Object target, Object extra) {
        this.tag = tag;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onStatusChanged(File file) {
        // target must be a CacheManager.PersistentStore and extra the Cache to attach to it.
        CacheManager.PersistentStore persistentStore = (CacheManager.PersistentStore) target;
        Cache cache = (Cache) extra;
        persistentStore.cache = cache;
        persistentStore.file = file;
        // cache and file are assigned before onLoaded runs, so the callback sees the new values.
        // When onLoaded is null the store is updated without any notification.
        Runnable onLoaded = persistentStore.onLoaded;
        if (onLoaded != null) {
            onLoaded.run();
        }
    }

    @Override
    public final com.google.common.collect.p0_2 createTracks(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        TrackSelector.TrackSelectionParams params = (TrackSelector.TrackSelectionParams) target;
        String preferredLanguage = (String) extra;
        com.google.common.collect.o0_2<Integer> formatOrdering = TrackSelector.FORMAT_ORDERING;
        com.google.common.collect.u_2.b_2 emptyInstance = com.google.common.collect.u_2.b;
        com.google.common.collect.u_2.a_2 builder = new com.google.common.collect.u_2.a_2<>();
        // The loop adds one TextTrackInfo per track, in track order. formatSupport is indexed by
        // track, so it needs at least trackGroup.length entries. An empty group adds nothing to
        // the builder.
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            builder.b(new TrackSelector.TextTrackInfo(rendererIndex, trackGroup, trackIndex, params, formatSupport[trackIndex], preferredLanguage));
        }
        return builder.f();
    }

    @Override
    public final Object apply_2(Object input) {
        EventDatabase database = (EventDatabase) target;
        TransportContext context = (TransportContext) extra;
        SQLiteDatabase db = (SQLiteDatabase) input;
        // The batch is filled first from the context's own priority, up to the configured batch
        // size.
        ArrayList events = database.loadEvents(db, context, database.config.getLoadBatchSize());
        Priority[] categories = Priority.values();
        int index = 0;
        // The loop then tops up from the other priorities in Priority.values() order and skips the
        // one already loaded. Each load asks only for the room left: with a batch size of 200 and
        // 150 loaded, the next priority is asked for 50. The loop stops once remaining reaches 0.
        for (Priority category : categories) {
            if (category != context.getPriority()) {
                int remaining = database.config.getLoadBatchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(database.loadEvents(db, context.withPriority(category), remaining));
            }
        }
        HashMap metadataByEvent = new HashMap<>();
        // This builds a selection such as event_id IN (4,7,9), with commas between ids but none
        // after the last, so the metadata for the whole batch comes back in one query.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (; index < events.size(); index++) {
            builder.append(((PersistedEvent) events.get(index)).getId());
            if (index < events.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        // MetadataCollector fills metadataByEvent from the cursor, keyed by event id, with a set
        // of Metadata entries per event, as the lookups below read it.
        EventDatabase.tryWithCursor(db.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null,
                null, null, null), new MetadataCollector(metadataByEvent, 12));
        // Each event with metadata is rebuilt with every key/value pair added and replaced in
        // place through iterator.set, which keeps the list order. Events with no metadata rows
        // stay as loaded.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();
            if (!metadataByEvent.containsKey(event.getId())) {
                continue;
            }
            EventInternal.Builder eventBuilder = event.getEvent().toBuilder();
            for (EventDatabase.Metadata metadata : (Set<EventDatabase.Metadata>) metadataByEvent.get(event.getId())) {
                eventBuilder.addMetadata(metadata.key, metadata.value);
            }
            long id = event.getId();
            TransportContext eventContext = event.getTransportContext();
            EventInternal updated = eventBuilder.build();
            iterator.set(new PersistedEventImpl(id, eventContext, updated));
        }
        // The returned list holds the context's own-priority events first, then the top-ups in
        // priority order.
        return events;
    }

    @Override
    public final void onCancel() {
        androidx.fragment.app.n0_2.b_2 operation = (androidx.fragment.app.n0_2.b_2) extra;
        Animator animator = (Animator) target;

        // target must be the Animator and extra the operation. end() runs whatever the logging
        // check decides, and the operation is used only in the log message.
        animator.end();

        if (androidx.fragment.app.v_2.H(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public final Object execute() {
        // Tag 5 returns whether the event store has pending events for the TransportContext in
        // extra. Every other tag marks the Iterable of events in extra as sent and returns null.
        switch (tag) {
            default: {
                EventRepository repository = (EventRepository) target;
                Iterable events = (Iterable) extra;
                repository.eventStore.markSent(events);
                return null;
            }
            case 5: {
                EventRepository repository = (EventRepository) target;
                TransportContext candidate = (TransportContext) extra;
                return repository.eventStore.hasPendingEvents(candidate);
            }
        }
    }

    @Override
    public final void invoke(Object object) {
        // object is the listener that receives this event. Only the default branch reads target
        // and extra, as the listener key and the load data. Tags 8 to 11 call the matching enabled
        // or disabled method with no arguments.
        switch (tag) {
            default:
                AnalyticsListener.ListenerKey key = (AnalyticsListener.ListenerKey) target;
                MediaLoadData loadData = (MediaLoadData) extra;
                AnalyticsListener listener = (AnalyticsListener) object;
                listener.onDownstreamFormatChanged(key, loadData);
                break;
            case 8:
                AnalyticsListener listener8 = (AnalyticsListener) object;
                listener8.onVideoDisabled();
                break;

            case 9:
                AnalyticsListener listener9 = (AnalyticsListener) object;
                listener9.onAudioDisabled();
                break;

            case 10:
                AnalyticsListener listener10 = (AnalyticsListener) object;
                listener10.onVideoEnabled();
                break;

            case 11:
                AnalyticsListener listener11 = (AnalyticsListener) object;
                listener11.onAudioEnabled();
                break;
        }
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.b_2 fetcher = (com.google.firebase.remoteconfig.internal.b_2) target;
        Map config = (Map) extra;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.b_2.j;
        // The completed task and the Map in extra are passed to the target's b with 0L as the
        // first argument, and whatever b returns becomes this continuation's result. The tag is
        // not consulted.
        return fetcher.b(0L, task, config);
    }

    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Purchase purchase = (Purchase) extra;
        BillingRepository repo = (BillingRepository) target;

        // Only a responseCode of 0 continues. Any other result leaves the method without side
        // effects.
        if (billingResult.responseCode == 0) {
            ObjectRef productRef = new ObjectRef();
            productRef.element = "";

            Iterator it = repo.products.iterator();
            SkuBasic query;

            // A linear scan of repo.products finds the first product whose productId is contained
            // in purchase.a(). That id goes into productRef and the scan stops there, so with
            // several matches only the earliest in iteration order is used. With no match, query
            // is null and productRef stays empty.
            while (true) {
                if (!it.hasNext()) {
                    query = null;
                    break;
                }
                SkuBasic candidate = (SkuBasic) it.next();

                boolean matches = purchase.a().contains(candidate.productId);

                if (matches) {
                    productRef.element = candidate.productId;
                }

                if (matches) {
                    query = candidate;
                    break;
                }
            }
            SkuBasic skuBasic = query;

            // Without a matching product no job is launched.
            if (skuBasic != null) {
                // The product type picks the job: "subs" launches AcknowledgeFirstPurchaseJob, and
                // any other type launches AcknowledgeSecondPurchaseJob, including null, since
                // areEqual accepts null. Both jobs get the same arguments and run on a new scope
                // that includes the IO dispatcher. launch returns without waiting for them.
                if (Intrinsics.areEqual(skuBasic.type, "subs")) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(i2_2.h().plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcknowledgeFirstPurchaseJob(repo, purchase, skuBasic, productRef, null));
                } else {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(i2_2.h().plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcknowledgeSecondPurchaseJob(repo, purchase, skuBasic, productRef, null));
                }
            }
            return;
        }
    }

    @Override
    public final Object resolveCompleter(ListenableFutures.Completer completer) {
        // Tag 0 stores the completer in the AtomicReference from target so the future can be
        // completed later, and returns extra plus "-cancellation". Any other tag provides the
        // Surface in extra to the TextureViewSurface's request.
        switch (tag) {
            default:
                TextureViewSurface surfaceView = (TextureViewSurface) target;
                Surface surface = (Surface) extra;
                Logger.debug("TextureViewImpl", "Surface set on Preview.");
                // The completer is handed to SurfaceCallback. Because of the direct executor,
                // provideSurface calls the callback on the thread that reports the result.
                SurfaceCallback callback = new SurfaceCallback(completer, 0);

                surfaceView.surfaceRequest.provideSurface(surface, CameraXExecutors.directExecutor(), callback);

                // The returned text names both the request and the surface.
                return "provideSurface[request=" + surfaceView.surfaceRequest + " surface=" + surface + "]";
            case 0:
                AtomicReference holder = (AtomicReference) target;
                String name = (String) extra;
                holder.set(completer);
                return name + "-cancellation";
        }
    }
}
