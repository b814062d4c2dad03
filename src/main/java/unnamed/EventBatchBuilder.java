/*
 * Accumulates per-filter results keyed by an int id and turns them into one ProtoMessage2.
 * recordEvent reads an AudienceFilterEvaluator, takes the id from its filter definition, and
 * updates two BitSets and two id-keyed maps. buildBatch later copies all four into a nested
 * ProtoListsMessage, next to the sequence, the enabled flag and an optional batchConfig. The maps
 * and BitSets are mutable state shared by both methods, so a batch reflects every recordEvent call
 * made before it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class EventBatchBuilder {

    /**
     * Per id, the largest lastEventTimestamp seen so far, divided by 1000; recordEvent only
     * replaces a stored value with a larger one.
     */
    public final ArrayMapLong timestamps;
    public final boolean enabled;
    /**
     * One bit per id holding the evaluator's latest non-null result; a later false result clears
     * the bit again.
     */
    public final BitSet trueValues;
    /**
     * Per id, a List of Long timestamps divided by 1000; scope 0 accumulates them, while other
     * scopes keep only the newest.
     */
    public final ArrayMapLong eventTimestamps;
    /**
     * One bit per id, set whenever the evaluator's evaluated field is non-null and never cleared
     * in this class.
     */
    public final BitSet falseValues;

    public final String sessionId;
    public ProtoListsMessage batchConfig;
    public final MeasurementContext owner;


    /**
     * Starts empty with enabled true; batchConfig stays null, so buildBatch omits the second
     * message until it is assigned.
     */
    public EventBatchBuilder(MeasurementContext owner, String sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.enabled = true;
        this.trueValues = new BitSet();
        this.falseValues = new BitSet();
        this.timestamps = new ArrayMapLong(0);
        this.eventTimestamps = new ArrayMapLong(0);
    }

    /**
     * Rebuilds a builder from stored data with enabled false. The BitSets and timestamps map are
     * kept as given rather than copied, so later recordEvent calls change the caller's objects;
     * eventTimestamps is rebuilt into a new map.
     */
    public EventBatchBuilder(
            MeasurementContext owner,
            String sessionId,
            ProtoListsMessage batchConfig,
            BitSet trueValues,
            BitSet falseValues,
            ArrayMapLong timestamps,
            ArrayMapLong eventTimestamps
    ) {
        this.owner = owner;
        this.sessionId = sessionId;

        this.trueValues = trueValues;
        this.falseValues = falseValues;
        this.timestamps = timestamps;
        this.eventTimestamps = new ArrayMapLong(0);

        // Each stored value becomes a one-element list, e.g. {3: 1700} becomes {3: [1700]},
        // matching the List values that recordEvent and buildBatch expect.
        for (Integer k : (Iterable<Integer>) eventTimestamps.keySet()) {
            List list = new ArrayList();
            list.add(eventTimestamps.get(k));

            this.eventTimestamps.put(k, list);
        }

        this.enabled = false;
        this.batchConfig = batchConfig;
    }

    public final void recordEvent(AudienceFilterEvaluator evaluator) {
        int configId;
        // Scope 0 takes the id from a ProtoMessage3 and any other scope takes
        // SettingsMessage.getCount; the cast fails if filterDefinition does not match the scope.
        switch (evaluator.scope) {
            case 0:
                configId = ((ProtoMessage3) evaluator.filterDefinition).getId();

                break;
            default:
                configId = ((SettingsMessage) evaluator.filterDefinition).getCount();

                break;
        }

        if (evaluator.evaluated != null) {
            falseValues.set(configId, true);
        }
        // The bit is set to result.booleanValue(), so a false result clears a bit that an earlier
        // event had set.
        Boolean result = evaluator.result;
        if (result != null) {
            this.trueValues.set(configId, result.booleanValue());
        }
        if (evaluator.lastEventTimestamp != null) {
            ArrayMapLong map = timestamps;

            Integer id = Integer.valueOf(configId);
            Long timestamp = (Long) map.get(id);
            // Integer division truncates, e.g. 1999 becomes 1, and a stored 2 is kept because 1 is
            // not larger.
            long seconds = evaluator.lastEventTimestamp / 1000L;
            if (timestamp == null || seconds > timestamp) {
                map.put(id, seconds);
            }
        }

        if (evaluator.lastCountTimestamp != null) {
            ArrayMapLong map = eventTimestamps;

            Integer eventId = Integer.valueOf(configId);
            List timestamps = (List) map.get(eventId);
            if (timestamps == null) {
                timestamps = new ArrayList();
                map.put(eventId, timestamps);
            }

            // only scope 0 keeps the earlier timestamps
            boolean reset = true;
            switch (evaluator.scope) {
                case 0:
                    reset = false;
                    break;
                default:
                    break;
            }

            if (reset) {
                timestamps.clear();
            }

            LazyPageHolder.warmUp();
            MeasurementRuntime runtime = (MeasurementRuntime) owner.appMeasurement;
            // When the flag is on for this session, a scope-0 filter whose definition has a header
            // also drops the earlier timestamps, so only the new one remains.
            if (runtime.configCache.contains(sessionId, Flags.flagKey)) {
                boolean hasHeader = false;
                switch (evaluator.scope) {
                    case 0:
                        hasHeader = ((ProtoMessage3) evaluator.filterDefinition).hasHeader();
                        break;
                    default:
                        break;
                }

                if (hasHeader) {
                    timestamps.clear();
                }
            }

            LazyPageHolder.warmUp();
            // The flag is looked up again after the clearing steps. When it is on, a seconds value
            // already in the list is skipped: with [5], 5300 leaves [5] and 6200 gives [5, 6].
            // When it is off, duplicates are appended.
            boolean dedupe = runtime.configCache.contains(sessionId, Flags.flagKey);

            Long ts = evaluator.lastCountTimestamp;

            if (dedupe) {
                Long seconds = ts / 1000L;
                if (!timestamps.contains(seconds)) {
                    timestamps.add(seconds);
                    return;
                }
            } else {
                timestamps.add(Long.valueOf(ts.longValue() / 1000L));
            }
        }
    }

    /**
     * Sets the sequence and the enabled flag on the outer message and adds batchConfig when
     * present. It then builds a ProtoListsMessage from the BitSets and both maps. Every setter on
     * a builder's message is preceded by ensureMutable on that builder; keep that pairing when
     * adding fields.
     */
    public final ProtoMessage2 buildBatch(int sequence) {
        BaseWrapper builder = ProtoMessage2.newBuilder();
        builder.ensureMutable();
        ((ProtoMessage2) builder.message).setSequence(sequence);

        builder.ensureMutable();
        ((ProtoMessage2) builder.message).setFlag(this.enabled);
        ProtoListsMessage config = this.batchConfig;
        if (config != null) {
            builder.ensureMutable();
            ((ProtoMessage2) builder.message).setSecondMessage(config);
        }

        BaseWrapper listsBuilder = ProtoListsMessage.newBuilder();
        // trueValues fill values and falseValues fill numbers, each converted by
        // ListUtils.toBooleanList.
        ArrayList toBooleanList = ListUtils.toBooleanList(this.trueValues);
        listsBuilder.ensureMutable();
        ((ProtoListsMessage) listsBuilder.message).addAllValues(toBooleanList);

        toBooleanList = ListUtils.toBooleanList(this.falseValues);
        listsBuilder.ensureMutable();
        ((ProtoListsMessage) listsBuilder.message).addAllNumbers(toBooleanList);

        // Adds one ItemInfo per id with a non-null timestamp. A null map leaves records unset,
        // while an empty map adds an empty list.
        ArrayMapLong map = timestamps;
        if (map == null) {
            toBooleanList = null;
        } else {
            toBooleanList = new ArrayList(map.size);
            for (Integer i : (Iterable<Integer>) map.keySet()) {
                int id = i.intValue();

                Long timestamp = (Long) map.get(i);
                if (timestamp != null) {
                    BaseWrapper itemBuilder = ItemInfo.newBuilder();

                    itemBuilder.ensureMutable();
                    ((ItemInfo) itemBuilder.message).setIndex(id);

                    long v = timestamp.longValue();
                    itemBuilder.ensureMutable();
                    ((ItemInfo) itemBuilder.message).setValue(v);

                    ItemInfo itemInfo = (ItemInfo) itemBuilder.build();
                    toBooleanList.add(itemInfo);
                }
            }
        }
        if (toBooleanList != null) {
            listsBuilder.ensureMutable();
            ((ProtoListsMessage) listsBuilder.message).addAllRecords(toBooleanList);
        }

        map = eventTimestamps;
        List items;
        if (map == null) {
            items = Collections.EMPTY_LIST;
        } else {
            ArrayList messages = new ArrayList(map.size);
            for (Integer id : (Iterable<Integer>) map.keySet()) {
                BaseWrapper builder2 = ItemMessage.newBuilder();

                builder2.ensureMutable();
                ((ItemMessage) builder2.message).setIndex(id.intValue());

                List list = (List) map.get(id);
                if (list != null) {
                    // The sort reorders the stored list itself in ascending order, and later
                    // recordEvent calls see that order.
                    Collections.sort(list);
                    builder2.ensureMutable();
                    ((ItemMessage) builder2.message).addAllValues(list);
                }

                ItemMessage message = (ItemMessage) builder2.build();
                messages.add(message);
            }
            items = messages;
        }

        listsBuilder.ensureMutable();
        ((ProtoListsMessage) listsBuilder.message).addAllItems(items);

        // The lists message is built last so that it carries every list added above.
        builder.ensureMutable();
        ((ProtoMessage2) builder.message).setFirstMessage((ProtoListsMessage) listsBuilder.build());
        return (ProtoMessage2) builder.build();
    }

}
