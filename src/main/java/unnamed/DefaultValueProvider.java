/*
 * Produces an initial value chosen by the kind byte. Kinds 0–28 each return a fixed default: a
 * StateFlowFactory state holding an empty or fixed string, null, a boolean, a PanelState or an
 * empty list, or else a new SnapshotList, Unit, a resolved app string or a zero DpValue. Any other
 * kind, including 29 set by the BackportedFixes constructor, reads a system property of
 * comma-separated longs and returns the set bit positions as a frozen IntList.
 */
package unnamed;
import kotlin.Unit;

import java.util.BitSet;
import java.util.List;

public final class DefaultValueProvider implements ActionBlock {
    public final byte kind;

    public DefaultValueProvider(BackportedFixes backportedFixes) {
        // The BackportedFixes argument is unused; only the fixed kind 29 is kept, which selects
        // the default branch.
        this.kind = 29;
    }

    public DefaultValueProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Shared values for the cases below; kinds 14–16 reuse the same empty list, and kinds 4,
        // 17 and 18 return Unit.
        EmptyList emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return StateFlowFactory.create("");
            case 1:
                return StateFlowFactory.create("All");
            case 2:
                return StateFlowFactory.create(null);
            case 3:
                return new SnapshotList();
            case 4:
                return unit;
            case 5:
                return StateFlowFactory.create(Boolean.FALSE);
            case 6:
                return StateFlowFactory.create(Boolean.FALSE);
            case 7:
                return StateFlowFactory.create(Boolean.FALSE);
            case 8:
                return StringResolver.getAppString("Main thread");
            case 9:
                return StateFlowFactory.create(Boolean.FALSE);
            case 10:
                return StateFlowFactory.create("");
            case 11:
                return StateFlowFactory.create(Boolean.TRUE);
            case 12:
                return StateFlowFactory.create(PanelState.Closed);
            case 13:
                return StateFlowFactory.create(Boolean.FALSE);
            case 14:
                return StateFlowFactory.create(emptyList);
            case 15:
                return StateFlowFactory.create(emptyList);
            case 16:
                return StateFlowFactory.create(emptyList);
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return StateFlowFactory.create("pending");
            case 20:
                return StateFlowFactory.create("");
            case 21:
                return StateFlowFactory.create("");
            case 22:
                return StateFlowFactory.create(null);
            case 23:
                return StateFlowFactory.create("Installed");
            case 24:
                return StateFlowFactory.create("");
            case 25:
                return StateFlowFactory.create("All");
            case 26:
                return StateFlowFactory.create(Boolean.FALSE);
            case 27:
                return StateFlowFactory.create("");
            case 28:
                return new DpValue(0.0f);
            default:
                String str = "";
                try {
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    // android.os.SystemProperties is reached by reflection; any failure is
                    // swallowed and leaves str as it was.
                    Object invoke = cls.getMethod("get", String.class, String.class).invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    if (invoke != null) {
                        str = (String) invoke;
                    }
                } catch (Exception unused) {
                }
                MutableStringList values = CollectionsKt.newListBuilder();
                // Parts are parsed in order and parsing stops at the first one that isn't a valid
                // long, keeping the earlier values, e.g. "5,x,7" yields [5].
                for (String part : (List<String>) StringsKt.split(str, new char[]{','}, 6)) {
                    try {
                        values.add(Long.valueOf(Long.parseLong(part)));
                        continue;
                    } catch (NumberFormatException unused2) {
                    }
                    break;
                }
                MutableStringList list = CollectionsKt.build(values);
                long[] words = new long[list.count()];
                ListBuilderIterator iterator = (ListBuilderIterator) list.listIterator(0);
                int i = 0;
                while (iterator.hasNext()) {
                    words[i] = ((Number) iterator.next()).longValue();
                    i++;
                }
                // BitSet.valueOf reads bit n from words[n / 64], low bit first, e.g. words [5]
                // sets bits 0 and 2, giving IntList [0, 2].
                BitSet bitSet = BitSet.valueOf(words);
                int size = bitSet.size();
                // With no words the bit set has size zero, and an empty IntList is returned
                // without being frozen.
                if (size == 0) {
                    return new IntList(0);
                }
                IntList intList = new IntList(size);
                int i2 = 0;
                while (i2 >= 0) {
                    int nextSetBit = bitSet.nextSetBit(i2);
                    if (nextSetBit == -1) {
                        break;
                    }
                    if (bitSet.get(nextSetBit)) {
                        intList.add(nextSetBit);
                    }
                    // Stops before nextSetBit + 1 would overflow past Integer.MAX_VALUE.
                    if (nextSetBit == Integer.MAX_VALUE) {
                        break;
                    }
                    i2 = nextSetBit + 1;
                }
                return ListUtilsKt.freeze(intList);
        }
    }
}
