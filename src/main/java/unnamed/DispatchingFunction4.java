/*
 * A two-argument function whose behavior is chosen by the type byte fixed at construction; invoke
 * switches on that byte. Many cases take an encode scope and turn a value into a storable form.
 * Pairs become two-element lists, an enum becomes its name, wrappers become their inner value, and
 * an observer table becomes a map of non-empty saved states. Other cases forward unit conversions
 * to a measure scope, build missing-converter messages, add one to a running total, test equality,
 * or pass a composer to trace and binding calls. Any type outside 0 to 28 reaches the default
 * case, which splits a timestamp's long into two ints.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DispatchingFunction4 implements SuspendFunction2 {
    /**
     * Selects the case in invoke. Values 0 through 28 have their own case and any other value
     * reaches the default.
     */
    public final byte type;

    public DispatchingFunction4(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                Callback3 onBounds = (Callback3) obj2;
                // Calls the callback with the draw scope and returns Unit, whatever the callback
                // itself returns.
                onBounds.invoke(drawScope);
                return unit;
            }
            case 1: {
                EncodeScope encode = (EncodeScope) obj;
                // Returns whatever the source yields, without using the encode scope.
                return ((ValueSource) obj2).get();
            }
            case 2:
                // Returns the equality result as a boxed Boolean.
                return Intrinsics.areEqual(obj, obj2);
            case 3: {
                ErrorShape errorShape = (ErrorShape) obj;
                ((Boolean) obj2).booleanValue();
                return unit;
            }
            case 4: {
                EncodeScope encode = (EncodeScope) obj;
                Integer[] integers = new Integer[2];
                LayoutNode node = (LayoutNode) obj2;
                // The node is stored as the list [first, second].
                integers[0] = node.getFirst();
                integers[1] = node.getSecond();
                return Lists.asList(integers);
            }
            case 5: {
                EncodeScope encode = (EncodeScope) obj;
                Map entries = ((Subscription) obj2).getEntries();
                // An empty entries map yields null instead of an empty map.
                return !entries.isEmpty() ? entries : null;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BindingSlot.bindIfActive(Bits.of(1), composer);
                return unit;
            }
            case 7: {
                String p = (String) obj;
                String pass = (String) obj2;
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TracePoint.emitTrace(Bits.of(1), composer);
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TracePoint.emitSnapshot(Bits.of(1), composer);
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TracePoint.emitSnapshotState(Bits.of(1), composer);
                return unit;
            }
            case 11: {
                EncodeScope encode = (EncodeScope) obj;
                SetupStatus status = (SetupStatus) obj2;
                // An enum is stored by its constant name. A constant named READY, for example, is
                // stored as "READY".
                return status.name();
            }
            case 12:
                // Cases 12 to 15 unbox the Integer and forward it to the matching conversion of
                // the measure scope. The result is boxed on return.
                return ((MeasureScope) obj).roundToPx((Integer) obj2);
            case 13:
                return ((MeasureScope) obj).toPx((Integer) obj2);
            case 14:
                return ((MeasureScope) obj).toDp((Integer) obj2);
            case 15:
                return ((MeasureScope) obj).toSp((Integer) obj2);
            case 16: {
                InstanceKey provider = (InstanceKey) obj;
                InstanceKey dependent = (InstanceKey) obj2;
                // Cases 16 and 17 build the same message from the two keys' names. They differ
                // only in naming a return-type or a column-type converter.
                return Helpers.concat("A required DAO return type converter (", provider.getName(), ") for ", dependent.getName(),
                        " is missing in the database configuration.");
            }
            case 17: {
                InstanceKey provider = (InstanceKey) obj;
                InstanceKey dependent = (InstanceKey) obj2;
                return Helpers.concat("A required column type converter (", provider.getName(), ") for ", dependent.getName(),
                        " is missing in the database configuration.");
            }
            case 18: {
                int total = (Integer) obj;
                ContextElement element = (ContextElement) obj2;
                // Returns the running total plus one. Folding n elements from 0 yields n.
                return total + 1;
            }
            case 19: {
                EncodeScope encode = (EncodeScope) obj;
                Converter converter = (Converter) obj2;
                Map map = converter.map;
                SlotMap observers = converter.observers;
                Object[] keys = observers.keys;
                Object[] values = observers.values;
                long[] metadata = observers.metadata;
                // Walks every occupied slot of the hash table, eight control bytes per group.
                int lastGroup = metadata.length - 2;
                // A metadata array with fewer than two words gives a negative lastGroup. The scan
                // is then skipped, and only the map's existing contents decide the result.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // The expression sets a byte's high bit only where that control byte has
                        // its high bit set and its low bit clear. When all eight bytes match, the
                        // masked value equals the full 0x80 mask, and the group holds no slot to
                        // visit.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Before the last group, group minus lastGroup is negative, so the
                            // shifted value is 0 and all 8 slots are scanned. In the last group
                            // the difference is 0, its complement is -1, the shift gives 1, and
                            // only 7 slots are scanned.
                            int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // A control byte below 128 marks an occupied slot. Its array index
                                // is group times 8 plus slot, so group 2, slot 3 is index 19.
                                if ((0xffL & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    // Each value saves its state. An empty result removes the key
                                    // from the map, so no empty entry remains; otherwise the saved
                                    // map is stored under the key.
                                    Map saved = ((Source3) values[index]).save();
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                // Shifts the next slot's control byte into the low eight bits.
                                word >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this break ends the
                            // walk after that group.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        // Ends the walk when the last group was skipped by the mask test, since
                        // the break above is not reached then.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Returns null when no value saved anything.
                return !map.isEmpty() ? map : null;
            }
            case 20: {
                EncodeScope encode = (EncodeScope) obj;
                return obj2;
            }
            case 21: {
                Object[] values = new Object[2];
                EncodeScope encode = (EncodeScope) obj;
                Environment2 environment = (Environment2) obj2;
                values[0] = environment.label;
                // The label is stored as is and the value goes through idCodec with the same
                // scope.
                values[1] = ValueCodecs.encode(environment.value, ValueCodecs.idCodec, encode);
                return Lists.listOf(values);
            }
            case 22: {
                EncodeScope encode = (EncodeScope) obj;
                return ((Boxed) obj2).value;
            }
            case 23: {
                EncodeScope encode = (EncodeScope) obj;
                Float[] floats = new Float[2];
                TextGeometricTransform transform = (TextGeometricTransform) obj2;
                floats[0] = transform.scaleX;
                floats[1] = transform.skewX;
                return Lists.listOf(floats);
            }
            case 24: {
                Object[] values = new Object[2];
                EncodeScope encode = (EncodeScope) obj;
                LineRange range = (LineRange) obj2;
                long firstLine = range.firstLine;
                Packed first = new Packed(firstLine);
                ValueCodec offsetCodec = ValueCodecs.offsetCodec;
                // Both line values are wrapped in Packed and encoded with the same offsetCodec,
                // giving a two-element list.
                values[0] = ValueCodecs.encode(first, offsetCodec, encode);
                long restLine = range.restLine;
                values[1] = ValueCodecs.encode(new Packed(restLine), offsetCodec, encode);
                return Lists.listOf(values);
            }
            case 25: {
                EncodeScope encode = (EncodeScope) obj;
                // A font weight is stored as its numeric weight.
                return ((FontWeight) obj2).weight;
            }
            case 26: {
                Object[] values = new Object[2];
                EncodeScope encode = (EncodeScope) obj;
                Entry2 entry = (Entry2) obj2;
                values[0] = entry.key;
                // The key is stored as is and the value goes through valueCodec.
                values[1] = ValueCodecs.encode(entry.value, ValueCodecs.valueCodec, encode);
                return Lists.listOf(values);
            }
            case 27: {
                EncodeScope encode = (EncodeScope) obj;
                return ((SingleValue) obj2).value;
            }
            case 28: {
                EncodeScope encode = (EncodeScope) obj;
                List spans = (List) obj2;
                // The output list is presized to the span count. Each span is encoded with
                // itemCodec in its original order.
                ArrayList encoded = new ArrayList<>(spans.size());
                int size = spans.size();
                for (int i = 0; i < size; i++) {
                    encoded.add(ValueCodecs.encode((LineSpan) spans.get(i), ValueCodecs.itemCodec, encode));
                }
                return encoded;
            }
            default: {
                EncodeScope encode = (EncodeScope) obj;
                Integer[] integers = new Integer[2];
                Timestamp time = (Timestamp) obj2;
                // The high 32 bits come first and the low 32 bits second. For example,
                // 0x0000000500000007 becomes [5, 7].
                integers[0] = (int) (time.value >> 32);
                integers[1] = (int) (time.value & 0xffffffffL);
                return Lists.listOf(integers);
            }
        }
    }

    public DispatchingFunction4(int i, byte b) {
        this.type = b;
    }
}
