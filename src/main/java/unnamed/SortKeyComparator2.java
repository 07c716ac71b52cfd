/*
 * A single Comparator whose kind byte selects one of 26 fixed orderings (kinds 0 to 25), with
 * every other kind value handled by the default branch. Most kinds first ask the delegate
 * comparator and, only on a tie, compare one field of the items. Kinds 6, 13, 18 and 23 take
 * another SortKeyComparator2 as the delegate, which chains several tie breakers. The others order
 * by ranks looked up in a map, by closeness to a target ratio, by positions from a lookup, or by
 * the minimum position of item tags. Passing items or a delegate of the wrong type makes the casts
 * throw ClassCastException.
 */
package unnamed;

import android.util.Rational;

import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

// The kind selects the ordering; the delegate is the primary comparator or the lookup data for it.
public final class SortKeyComparator2 implements Comparator {
    public final byte kind;
    public final Object delegate;

    public SortKeyComparator2(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        byte kind = this.kind;
        // Used by kinds 2 and 21 for tie breaks that ignore letter case.
        Comparator<String> caseInsensitive = String.CASE_INSENSITIVE_ORDER;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                int result = ((SelectorComparator) delegate).compare(first, second);
                // A tie is broken by ascending position.
                return result == 0
                        ? ((Comparable) Integer.valueOf(((PositionedItem) first).position))
                        .compareTo((Object) Integer.valueOf(((PositionedItem) second).position)) : result;
            }
            case 1: {
                int result = ((SelectorComparator) delegate).compare(first, second);
                return result == 0 ? Comparisons.compareValues(((KeyedItem) first).key, ((KeyedItem) second).key) : result;
            }
            case 2: {
                int result = ((SelectorComparator) delegate).compare(first, second);
                return result == 0 ? caseInsensitive.compare(((LabeledItem) first).label, ((LabeledItem) second).label) : result;
            }
            case 3: {
                int result = ((SelectorComparator) delegate).compare(first, second);
                // The operands are swapped, so ties sort by descending timestamp. Example: first
                // 10 and second 20 gives 20 compared with 10, which is positive, so the item with
                // 20 comes first.
                return result == 0
                        ? ((Comparable) Long.valueOf(((TimestampedItem) second).timestamp()))
                        .compareTo((Object) Long.valueOf(((TimestampedItem) first).timestamp())) : result;
            }
            case 4: {
                int result = ((SelectorComparator) delegate).compare(first, second);
                return result == 0 ? Comparisons.compareValues(((KeyedEntry) first).key, ((KeyedEntry) second).key) : result;
            }
            case 5: {
                Integer missing = Integer.MAX_VALUE;
                GroupedItem firstItem = (GroupedItem) first;
                LinkedHashMap ranks = (LinkedHashMap) delegate;
                ValueHolder firstHolder = (ValueHolder) ranks.get(firstItem.key);
                // Keys absent from the map get Integer.MAX_VALUE, so unranked items sort after
                // ranked ones and compare equal among themselves. Example: rank 2 against an
                // absent key compares 2 with MAX_VALUE, so the ranked item comes first.
                Integer firstRank = firstHolder != null ? Integer.valueOf(((Number) firstHolder.value).intValue()) : missing;
                ValueHolder secondHolder = (ValueHolder) ranks.get(((GroupedItem) second).key);
                return ((Comparable) firstRank)
                        .compareTo(secondHolder != null ? (Object) Integer.valueOf(((Number) secondHolder.value).intValue())
                        : (Object) missing);
            }
            case 6: {
                int result = ((SortKeyComparator2) delegate).compare(first, second);
                return result == 0 ? Comparisons.compareValues(((GroupedItem) first).key, ((GroupedItem) second).key) : result;
            }
            case 7: {
                int result = ((SelectorComparator) delegate).compare(first, second);
                return result == 0 ? ((Comparable) ((NamedItem) first).name).compareTo((Object) ((NamedItem) second).name) : result;
            }
            case 8: {
                int result = ((SelectorComparator) delegate).compare(first, second);
                return result == 0 ? ((Comparable) ((NamedItem) first).name).compareTo((Object) ((NamedItem) second).name) : result;
            }
            case 9: {
                KeySelector selector = (KeySelector) delegate;
                // No tie breaker; the order is the natural order of the selected keys.
                return ((Comparable) selector.select(first)).compareTo((Comparable) selector.select(second));
            }
            case 10: {
                int result = ((SelectorComparator) delegate).compare(first, second);
                return result == 0
                        ? ((Comparable) Integer.valueOf(((RankedItem) first).rank))
                        .compareTo((Object) Integer.valueOf(((RankedItem) second).rank)) : result;
            }
            case 11: {
                int result = ((FieldComparator) delegate).compare(first, second);
                if (result == 0) {
                    String title = ((TitledItem) first).title;
                    // Locale.ROOT makes lower-casing independent of the device locale, so titles
                    // sort the same on every device.
                    Locale locale = Locale.ROOT;
                    String firstTitle = title.toLowerCase(locale);
                    String secondTitle = ((TitledItem) second).title.toLowerCase(locale);
                    result = ((Comparable) firstTitle).compareTo((Object) secondTitle);
                }
                return result;
            }
            case 12: {
                Long missing = Long.MAX_VALUE;
                int result = ((FieldComparator) delegate).compare(first, second);
                if (result == 0) {
                    Long firstDate = ((DatedItem) first).date;
                    // A null date counts as Long.MAX_VALUE, so undated items sort after dated
                    // ones.
                    Long firstValue = firstDate == null ? missing : firstDate;
                    Long secondDate = ((DatedItem) second).date;
                    result = ((Comparable) firstValue).compareTo(secondDate != null ? (Object) secondDate : (Object) missing);
                }
                return result;
            }
            case 13: {
                int result = ((SortKeyComparator2) delegate).compare(first, second);
                return result == 0 ? ((Comparable) ((DatedItem) first).id).compareTo((Object) ((DatedItem) second).id) : result;
            }
            case 14: {
                int result = ((FieldComparator) delegate).compare(first, second);
                return result == 0 ? ((Comparable) ((NumberedItem) first).number).compareTo((Object) ((NumberedItem) second).number) : result;
            }
            case 15: {
                Rational firstRatio = (Rational) first;
                Rational secondRatio = (Rational) second;
                Rational target = (Rational) delegate;
                float firstValue = firstRatio.floatValue();
                float targetValue = target.floatValue();
                // Closeness to the target ratio, always in (0, 1].
                float firstCloseness = firstValue > targetValue ? targetValue / firstValue : firstValue / targetValue;
                float secondValue = secondRatio.floatValue();
                float targetValue2 = target.floatValue();
                // The operands are swapped, so the ratio closer to the target comes first.
                // Example: target 16/9 is about 1.778, so 4/3 gives 0.75 and 16/10 gives 0.9, and
                // 16/10 sorts before 4/3.
                return Float.compare(secondValue > targetValue2 ? targetValue2 / secondValue
                        : secondValue / targetValue2, firstCloseness);
            }
            case 16: {
                long firstKey = ((Number) first).longValue();
                PositionLookup lookup = (PositionLookup) delegate;
                // The items themselves are numbers, ordered by the positions the lookup returns
                // for their long values.
                return ((Comparable) Integer.valueOf(lookup.positionOf(firstKey)))
                        .compareTo((Object) Integer.valueOf(lookup.positionOf(((Number) second).longValue())));
            }
            case 17: {
                int result = ((Comparator) delegate).compare(first, second);
                if (result == 0) {
                    ScoreInfo firstInfo = ((ScoredItem) first).scoreInfo;
                    ScoreInfo secondInfo = ((ScoredItem) second).scoreInfo;
                    // Ties sort by ascending score; only exactly equal scores fall back to
                    // comparing counts.
                    if (firstInfo.score() == secondInfo.score()) {
                        result = Objects2.compare(firstInfo.count(), secondInfo.count());
                    } else {
                        result = Float.compare(firstInfo.score(), secondInfo.score());
                    }
                }
                return result;
            }
            case 18: {
                int result = ((SortKeyComparator2) delegate).compare(first, second);
                return result == 0
                        ? ((Comparable) Integer.valueOf(((ScoredItem) first).order))
                        .compareTo((Object) Integer.valueOf(((ScoredItem) second).order)) : result;
            }
            case 19: {
                int result = ((FieldComparator) delegate).compare(first, second);
                return result == 0
                        ? Comparisons.compareValues(((TimedRecord) ((ItemWrapper) first).item).key,
                        ((TimedRecord) ((ItemWrapper) second).item).key) : result;
            }
            case 20: {
                int result = ((FieldComparator) delegate).compare(first, second);
                return result == 0
                        ? ((Comparable) Integer.valueOf(((ItemWrapper) first).position))
                        .compareTo((Object) Integer.valueOf(((ItemWrapper) second).position)) : result;
            }
            case 21: {
                int result = ((FieldComparator) delegate).compare(first, second);
                return result == 0 ? caseInsensitive.compare(((TextItem) first).text, ((TextItem) second).text) : result;
            }
            case 22: {
                int result = ((FieldComparator) delegate).compare(first, second);
                if (result == 0) {
                    DisplayItem firstItem = (DisplayItem) first;
                    String firstDisplayName = firstItem.displayName;
                    // Uses displayName when present and name otherwise, compared in case-sensitive
                    // natural String order.
                    String firstLabel = firstDisplayName == null ? firstItem.name : firstDisplayName;
                    DisplayItem secondItem = (DisplayItem) second;
                    String secondDisplayName = secondItem.displayName;
                    result = ((Comparable) firstLabel)
                            .compareTo(secondDisplayName == null ? (Object) secondItem.name : (Object) secondDisplayName);
                }
                return result;
            }
            case 23: {
                int result = ((SortKeyComparator2) delegate).compare(first, second);
                return result == 0 ? Comparisons.compareValues(((TimedRecord) first).key, ((TimedRecord) second).key) : result;
            }
            case 24: {
                Long fallback = 0L;
                int result = ((FieldComparator) delegate).compare(first, second);
                if (result == 0) {
                    // Newest first, using the first time that is set on each record.
                    TimedRecord secondRecord = (TimedRecord) second;
                    Long secondTime = secondRecord.primaryTime;
                    if (secondTime == null) {
                        secondTime = secondRecord.secondaryTime;
                        if (secondTime == null) {
                            secondTime = secondRecord.fallbackTime;
                            if (secondTime == null) {
                                // The second record is resolved before fallback is reassigned, so
                                // its last resort is still 0.
                                secondTime = fallback;
                            }
                        }
                    }
                    TimedRecord firstRecord = (TimedRecord) first;
                    Long firstTime = firstRecord.primaryTime;
                    if (firstTime == null && (firstTime = firstRecord.secondaryTime) == null) {
                        Long lastTime = firstRecord.fallbackTime;
                        if (lastTime != null) {
                            fallback = lastTime;
                        }
                    } else {
                        fallback = firstTime;
                    }
                    // The value fallback now holds the first record's resolved time. Example:
                    // second time 5 and first time 7 gives a negative result, so the record with 7
                    // sorts first.
                    result = ((Comparable) secondTime).compareTo((Object) fallback);
                }
                return result;
            }
            case 25: {
                // Compares the lowest position of any tag of each item in the group's order.
                List order = ((OrderedGroup) delegate).order;
                Iterator iterator = ((TaggedItem) first).tags.iterator();
                boolean hasNext = iterator.hasNext();
                int emptyResult = 0;
                if (hasNext) {
                    // indexOf returns -1 for a tag not in the order list, so any such tag becomes
                    // that item's minimum.
                    Integer firstIndex = order.indexOf((Tag) iterator.next());
                    while (iterator.hasNext()) {
                        Integer index = order.indexOf((Tag) iterator.next());
                        if (((Comparable) firstIndex).compareTo((Object) index) > 0) {
                            firstIndex = index;
                        }
                    }
                    Iterator secondIterator = ((TaggedItem) second).tags.iterator();
                    if (secondIterator.hasNext()) {
                        Integer secondIndex = order.indexOf((Tag) secondIterator.next());
                        while (secondIterator.hasNext()) {
                            Integer index = order.indexOf((Tag) secondIterator.next());
                            if (((Comparable) secondIndex).compareTo((Object) index) > 0) {
                                secondIndex = index;
                            }
                        }
                        return ((Comparable) firstIndex).compareTo((Object) secondIndex);
                    }
                }
                // Reached when either item has no tags, instead of a comparison.
                Builtins.failNoElement();
                return emptyResult;
            }
            default: {
                // Kinds outside 0 to 25 compare with the RankComparator delegate, and ties sort by
                // ascending rank.
                int result = ((RankComparator) delegate).compare(first, second);
                return result == 0
                        ? ((Comparable) Integer.valueOf(((RankedItem) first).rank))
                        .compareTo((Object) Integer.valueOf(((RankedItem) second).rank)) : result;
            }
        }
    }
}
