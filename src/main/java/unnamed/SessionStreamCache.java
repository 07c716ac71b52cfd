/*
 * Keeps one insertion-ordered map that each family of methods fills with its own kind of entry.
 * putByStartVersion and merge index SegmentIndex values by first start time and join them into
 * one. addMigration groups BytePair values into TreeMaps by x and y. reduceStreamEvent caches
 * streamed text per session and run. Each method casts map values to its own type, so one instance
 * is fed through only one family of methods. Only reduceStreamEvent is synchronized.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonNull;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class SessionStreamCache {
    /**
     * Raw map whose key and value types depend on the methods that use it. Iteration follows
     * insertion order, which reduceStreamEvent turns into recency order by re-inserting each key
     * it updates.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    public SessionStreamCache(byte b) {
    }

    /**
     * Stores a segment under its first start time. A segment with no start times is ignored, and a
     * later segment with a start time already stored is dropped, so the first one wins.
     */
    public void putByStartVersion(SegmentIndex segment) {
        if (segment.startTimes.length <= 0 || entries.containsKey(segment.startTimes[0])) {
            return;
        }

        entries.put(segment.startTimes[0], segment);
    }

    /**
     * Files a BytePair under x in the outer map and under y in a TreeMap, so each group stays
     * sorted by y. A second pair with the same x and y replaces the first, after a warning logged
     * under the ROOM tag.
     */
    public void addMigration(BytePair bytePair) {
        // Forces a NullPointerException for a null pair before the map is touched.
        bytePair.getClass();
        int i = bytePair.x;
        int i2 = bytePair.y;

        Integer outerKey = i;

        TreeMap treeMap = (TreeMap) this.entries.get(outerKey);

        if (treeMap == null) {
            treeMap = new TreeMap();
            this.entries.put(outerKey, treeMap);
        }

        Integer innerKey = i2;

        if (treeMap.containsKey(innerKey)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Overriding migration ");
            sb.append(treeMap.get(innerKey));
            sb.append(" with ");
            sb.append(bytePair);
            Log.w("ROOM", sb.toString());
        }

        treeMap.put(innerKey, bytePair);
    }

    /**
     * Joins the sizes, offsets, durations and startTimes of every stored segment, in map iteration
     * order, into one SegmentIndex. With nothing stored, all four arrays are empty.
     */
    public SegmentIndex merge() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();

        for (SegmentIndex segment : (Collection<SegmentIndex>) entries.values()) {
            arrayList.add(segment.sizes);
            arrayList2.add(segment.offsets);
            arrayList3.add(segment.durations);
            arrayList4.add(segment.startTimes);
        }

        int[][] iArr = (int[][]) arrayList.toArray(new int[arrayList.size()][]);
        // The sum is kept in long so an overflow shows when cast back: 3,000,000,000 elements cast
        // to int turn negative, and the equality passed to checkArgument fails.
        long total = 0L;

        for (int[] array : iArr) {
            total += (long) array.length;
        }

        int i = (int) total;
        Checks.checkArgument(total, "the total number of elements (%s) in the arrays must fit in an int", total == i);
        int[] iArr2 = new int[i];
        int i3 = 0;

        // Copies each sizes array in turn, with i3 marking where the next one starts.
        for (int[] array2 : iArr) {
            System.arraycopy(array2, 0, iArr2, i3, array2.length);
            i3 += array2.length;
        }

        return new SegmentIndex(
                iArr2,
                HashUtils2.concatLongArrays(
                        (long[][]) arrayList2.toArray(new long[arrayList2.size()][])),
                HashUtils2.concatLongArrays(
                        (long[][]) arrayList3.toArray(new long[arrayList3.size()][])),
                HashUtils2.concatLongArrays(
                        (long[][]) arrayList4.toArray(new long[arrayList4.size()][])));
    }

    /**
     * Adds the text streamed so far to delta events and drops cached text on terminal states. A
     * non-object input yields null; any other event comes back unchanged unless a case below says
     * otherwise. String fields set to JSON null count as absent. A StreamKey is built only when
     * sessionKey is present and kept, with runId optional.
     */
    public synchronized JsonObject reduceStreamEvent(JsonElement jsonElement) {
        JsonObject event = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (event == null) {
            return null;
        }

        Object stateValue = event.get("state");
        JsonPrimitive statePrimitive = stateValue instanceof JsonPrimitive ? (JsonPrimitive) stateValue : null;
        String state = statePrimitive != null && !(statePrimitive instanceof JsonNull) ? statePrimitive.getContent() : null;
        Object sessionKeyValue = event.get("sessionKey");
        JsonPrimitive sessionKeyPrimitive = sessionKeyValue instanceof JsonPrimitive ? (JsonPrimitive) sessionKeyValue : null;
        String rawSessionKey = sessionKeyPrimitive != null && !(sessionKeyPrimitive instanceof JsonNull) ? sessionKeyPrimitive.getContent() : null;
        StreamKey key = null;

        if (rawSessionKey != null) {
            String sessionKey = StringsKt.J(rawSessionKey) ? null : rawSessionKey;

            if (sessionKey != null) {
                Object runIdValue = event.get("runId");
                JsonPrimitive runIdPrimitive = runIdValue instanceof JsonPrimitive ? (JsonPrimitive) runIdValue : null;
                String runId = runIdPrimitive != null && !(runIdPrimitive instanceof JsonNull) ? runIdPrimitive.getContent() : null;
                key = new StreamKey(sessionKey, runId);
            }
        }

        if (ComparisonUtil.areEqual(state, "delta")) {
            Object deltaValue = event.get("deltaText");
            JsonPrimitive deltaPrimitive = deltaValue instanceof JsonPrimitive ? (JsonPrimitive) deltaValue : null;
            String deltaText = deltaPrimitive != null && !(deltaPrimitive instanceof JsonNull) ? deltaPrimitive.getContent() : null;
            // A missing deltaText counts as empty text.
            String str2 = deltaText == null ? "" : deltaText;
            Object replaceValue = event.get("replace");
            JsonPrimitive replacePrimitive = replaceValue instanceof JsonPrimitive ? (JsonPrimitive) replaceValue : null;
            String replaceText = replacePrimitive != null && !(replacePrimitive instanceof JsonNull) ? replacePrimitive.getContent() : null;
            // Only the content "true" turns on replace; a JSON boolean true has that content too.
            boolean z = ComparisonUtil.areEqual(replaceText, "true");
            String messageText = WearRpcHelpersKt.messageText((JsonElement) event.get("message"));

            // With no key, no full message and no replace, there is nothing to cache or report.
            if (key == null && messageText == null && !z) {
                return event;
            }

            // Without a run id, fall back to the last cached key of the same session that has one.
            if (key != null && key.runId == null) {
                // The scan keeps the last match in iteration order, which is the most recently
                // updated run of this session.
                Object next = null;

                Iterator it = this.entries.keySet().iterator();

                while (it.hasNext()) {
                    Object next2 = it.next();

                    if (((StreamKey) next2).sessionKey.equals(key.sessionKey) && ((StreamKey) next2).runId != null) {
                        next = next2;
                    }
                }

                StreamKey matchedKey = (StreamKey) next;

                if (matchedKey != null) {
                    key = matchedKey;
                }
            }

            StreamBuffer previous = null;

            if (key != null) {
                previous = (StreamBuffer) this.entries.get(key);

                // A run's first delta that carries an id takes over text cached under the session
                // alone. For example, "Hel" stored under (s, null) plus a delta "lo" under (s, r)
                // becomes "Hello" under (s, r), and the session-only entry is removed.
                if (previous == null && key.runId != null) {
                    previous = (StreamBuffer) this.entries.remove(new StreamKey(key.sessionKey, null));
                }
            }

            // Precedence: a full message replaces the text and marks it complete, and replace sets
            // the text to the delta, also complete. Otherwise the delta is appended to any
            // previous text and keeps its complete flag; with no previous text, a new incomplete
            // buffer starts.
            StreamBuffer buffer = messageText != null ? new StreamBuffer(messageText, true)
                    : z ? new StreamBuffer(str2, true)
                    : previous != null ? new StreamBuffer(previous.text + str2, previous.complete)
                    : new StreamBuffer(str2, false);
            int codePointCount = buffer.text.codePointCount(0, buffer.text.length());

            // Keep only the last 2000 code points.
            if (codePointCount > 2000) {
                // Cutting by code points keeps surrogate pairs whole; with 2500 code points, the
                // kept text starts at code point 500.
                String tail = buffer.text.substring(buffer.text.offsetByCodePoints(0, codePointCount - 2000));
                boolean complete = buffer.complete;
                buffer = new StreamBuffer(tail, complete);
            }

            // Without a key, the buffer is reported in the result but not cached.
            if (key != null) {
                // Removing before put moves the key to the end of iteration order, so the first
                // key is the least recently updated and is the one evicted.
                this.entries.remove(key);
                this.entries.put(key, buffer);

                // Evict the oldest entries beyond 32.
                while (this.entries.size() > 32) {
                    LinkedHashMap linkedHashMap = this.entries;
                    linkedHashMap.remove(CollectionsKt.F(linkedHashMap.keySet()));
                }
            }

            // Builds a copy of the event with streamText and streamTextComplete added, overwriting
            // any fields already so named; the input object is left as it was.
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();

            for (Map.Entry entry : (Set<Map.Entry>) (Set) event.entrySet()) {
                linkedHashMap2.put((String) entry.getKey(), (JsonElement) entry.getValue());
            }

            linkedHashMap2.put("streamText", JsonPrimitiveFactory.fromString(buffer.text));
            linkedHashMap2.put("streamTextComplete", JsonPrimitiveFactory.fromBoolean(buffer.complete));
            return new JsonObject(linkedHashMap2);
        }

        if (state == null) {
            return event;
        }

        // The switch compares hash codes and then equals. aborted, error and final share one
        // handling, and any other state comes back unchanged.
        switch (state.hashCode()) {
            case -1194777649:
                if (!state.equals("aborted")) {
                    break;
                }

                // A terminal event without a key removes nothing.
                if (key == null) {
                    break;
                }

                // With a run id, only that run's entry goes. Without one, every entry of the
                // session goes, whatever its run, removed through the iterator so the loop can
                // keep going.
                if (key.runId != null) {
                    this.entries.remove(key);
                } else {
                    Iterator it2 = this.entries.keySet().iterator();
                    while (it2.hasNext()) {
                        if (((StreamKey) it2.next()).sessionKey.equals(key.sessionKey)) {
                            it2.remove();
                        }
                    }
                }

                // Terminal events are returned without the streamText fields.
                return event;

            case 96784904:
                if (!state.equals("error")) {
                    break;
                }

                if (key == null) {
                    break;
                }

                if (key.runId != null) {
                    this.entries.remove(key);
                } else {
                    Iterator it2 = this.entries.keySet().iterator();
                    while (it2.hasNext()) {
                        if (((StreamKey) it2.next()).sessionKey.equals(key.sessionKey)) {
                            it2.remove();
                        }
                    }
                }

                return event;

            case 97436022:
                if (!state.equals("final")) {
                    break;
                }

                if (key == null) {
                    break;
                }

                if (key.runId != null) {
                    this.entries.remove(key);
                } else {
                    Iterator it2 = this.entries.keySet().iterator();
                    while (it2.hasNext()) {
                        if (((StreamKey) it2.next()).sessionKey.equals(key.sessionKey)) {
                            it2.remove();
                        }
                    }
                }

                return event;

            default:
                return event;
        }

        return event;
    }
}
