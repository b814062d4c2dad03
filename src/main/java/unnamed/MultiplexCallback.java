/*
 * One class serves several callback interfaces: each method casts the captured first and second
 * objects to the types its interface needs, and kind picks a branch where a method has more than
 * one use. The uses are a progress check, fan-out of one event to two dispatchers, deleting events
 * by id or recording dropped counts, a traced factory call or a context value keyed by name, a
 * SQLite transaction loading events with their metadata, cancellation, and list item clicks. The
 * constructor takes first, kind, second in that order, and which casts hold depends on kind and on
 * the interface the caller uses.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.view.View;

import com.ixmevan.colour.printer.activity.PrintActivity;
import com.ixmevan.colour.printer.feature.print.adapter.PrintImageBgAdapter;
import com.ixmevan.colour.printer.feature.print.adapter.PrintPuzzleNumAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class MultiplexCallback implements SafeParcelReader, TaskRunnerWithVT, EventDispatcher, Flagged, BaseQuickAdapter.OnItemClickListener, ConditionPredicate, TransactionFunction {
    /**
     * Picks the branch in execute, get and onClick; the other methods ignore it.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public MultiplexCallback(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.Flagged
    public final boolean isFlagged() {
        ProgressState progressState = (ProgressState) this.first;
        TransferStats transferStats = (TransferStats) this.second;
        // Once done, the state is returned with no further update. Otherwise startTime is blended
        // with the progress start, and done becomes true when the progress is not expired at that
        // blended time plus endTime.
        if (!progressState.done) {
            progressState.update();
            long jBlend = TransferStats.blend(progressState.start, transferStats.startTime);
            transferStats.startTime = jBlend;
            progressState.done = !progressState.isExpired(progressState.timeout, jBlend + transferStats.endTime);
        }
        return progressState.done;
    }

    @Override // unnamed.EventDispatcher
    public final void dispatchBoth(Event t) {
        EventDispatcher cc = (EventDispatcher) this.first;
        EventDispatcher cc2 = (EventDispatcher) this.second;
        // Both dispatchers get the same event, first before second.
        cc.dispatchBoth(t);
        cc2.dispatchBoth(t);
    }

    @Override // unnamed.TaskRunnerWithVT
    public final Object execute() {
        switch (this.kind) {
            case 8:
                EventStore eventStore = (EventStore) ((EventUploader) this.first).eventStore;
                Iterable iterable = (Iterable) this.second;
                // An empty id collection skips the delete, so no statement with an empty IN list
                // is run.
                if (iterable.iterator().hasNext()) {
                    String strConcat = "DELETE FROM events WHERE _id in ".concat(EventStore.buildIdList(iterable));
                    SQLiteDatabase database = eventStore.getDatabase();
                    database.compileStatement(strConcat).execute();
                }
                return null;
            default:
                // Any other kind treats second as a map of string keys to integer counts and
                // records each count as dropped for an invalid payload.
                Iterator it = ((HashMap) this.second).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ((EventStore) ((EventUploader) this.first).clientHealthMetricsStore).recordDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override // unnamed.SafeParcelReader
    public final Object get(ClientOptions b) {
        int type = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (type) {
            case 0:
                String str = (String) obj2;
                PooledHolder pooledHolder = (PooledHolder) obj;
                try {
                    // Kind 0 runs the factory inside a trace section named by first; finally ends
                    // the section even if the factory throws.
                    Trace.beginSection(str);
                    return pooledHolder.factory.get(b);
                } finally {
                    Trace.endSection();
                }
            default:
                String str2 = (String) obj2;
                MultiAdapter androidFirelogSdkExtractor = (MultiAdapter) obj;
                // Other kinds read one value from the Context according to the extractor's kind
                // and return it paired with first as the key.
                Context context = (Context) b.get(Context.class);
                String value = "";
                switch (androidFirelogSdkExtractor.kind) {
                    // Kinds 11 and 12 report the target and minimum SDK versions when
                    // ApplicationInfo is present.
                    case 11:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    case 12:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            value = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        break;
                    case 13:
                        // Form factor is checked in order tv, watch, auto, then embedded on API 26
                        // or later; the first match wins, and a device matching none keeps the
                        // initial value.
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (Build.VERSION.SDK_INT >= 26 && packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    default:
                        // Any other extractor kind reports the installer package name, passed
                        // through safeValue when present.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        break;
                }
                return new KeyValue(str2, value);
        }
    }

    @Override // unnamed.TransactionFunction
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Limits limits = eventStore.limits;
        // Events of the context's own priority come first, up to maxEvents; each other priority,
        // in declared order, fills what is left, stopping once nothing remains. For example,
        // maxEvents 10 with 7 found leaves 3 for the next priority.
        ArrayList arrayListQueryEvents = eventStore.queryEvents(sQLiteDatabase, transportContext, limits.maxEvents);
        for (Priority priority : Priority.values()) {
            if (priority != transportContext.priority) {
                int i = limits.maxEvents - arrayListQueryEvents.size();
                if (i <= 0) {
                    break;
                }
                arrayListQueryEvents.addAll(eventStore.queryEvents(sQLiteDatabase, transportContext.withPriority(priority), i));
            }
        }
        HashMap map = new HashMap();
        // Builds a comma-separated IN clause of the collected ids, for example event_id IN
        // (3,5,9).
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i2 = 0; i2 < arrayListQueryEvents.size(); i2++) {
            sb.append(((EventRecord) arrayListQueryEvents.get(i2)).id);
            if (i2 < arrayListQueryEvents.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursorQuery = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        // Metadata rows are grouped into a set per event id; the cursor is closed even if reading
        // fails.
        try {
            while (cursorQuery.moveToNext()) {
                long j = cursorQuery.getLong(0);
                Set hashSet = (Set) map.get(Long.valueOf(j));
                if (hashSet == null) {
                    hashSet = new HashSet();
                    map.put(Long.valueOf(j), hashSet);
                }
                hashSet.add(new EventMetadata(cursorQuery.getString(1), cursorQuery.getString(2)));
            }
        } finally {
            cursorQuery.close();
        }
        // Each event that has metadata is replaced in place by a record with the same id and
        // context plus its metadata; events without rows stay as they were.
        ListIterator<EventRecord> listIterator = arrayListQueryEvents.listIterator();
        while (listIterator.hasNext()) {
            EventRecord next = listIterator.next();
            long j2 = next.id;
            if (map.containsKey(Long.valueOf(j2))) {
                EventBuilder eventBuilderBuilder = next.event.toBuilder();
                for (EventMetadata metadata : (Set<EventMetadata>) map.get(Long.valueOf(j2))) {
                    eventBuilderBuilder.addMetadata(metadata.key, metadata.value);
                }
                listIterator.set(new EventRecord(j2, next.context, eventBuilderBuilder.build()));
            }
        }
        return arrayListQueryEvents;
    }

    @Override // unnamed.ConditionPredicate
    public final void onCancel() {
        CancellableTask task = (CancellableTask) this.first;
        CancelAction action = (CancelAction) this.second;
        // The task is cancelled before the action runs.
        task.cancel();
        action.run();
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i2) {
            // Kind 5 forwards background item clicks and any other kind forwards puzzle-number
            // item clicks, each to the activity along with its adapter.
            case 5:
                PrintActivity.onBgItemClick((PrintActivity) obj, (PrintImageBgAdapter) obj2, baseQuickAdapter, view, i);
                break;
            default:
                PrintActivity.onPuzzleItemClick((PrintActivity) obj, (PrintPuzzleNumAdapter) obj2, baseQuickAdapter, view, i);
                break;
        }
    }
}
