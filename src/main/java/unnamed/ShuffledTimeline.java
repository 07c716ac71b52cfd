/*
 * Presents fixed lists of windows and periods as a timeline that can also be walked in a shuffle
 * order. The constructor builds its own lists, gives placeholder windows (when there are several)
 * and uid-less periods copies with fresh uids, inverts the shuffle array, and maps each period uid
 * to its first index. The navigation methods move through windows in plain index order or, with
 * shuffle on, in shuffledIndices order, using inverseIndices to find a window's position there.
 * getWindow and getPeriod fill caller-supplied objects from the stored entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class ShuffledTimeline extends Timeline2 {
    /**
     * Maps a period uid to the first period index holding it; built once in the constructor and
     * read by getIndexOfPeriod.
     */
    public final ImmutableMap indexByPeriod;
    /**
     * inverseIndices[w] is the position of window w within shuffledIndices.
     */
    public final int[] inverseIndices;
    /**
     * Window indices in shuffle order; shuffledIndices[0] is the first window when shuffle is on.
     */
    public final int[] shuffledIndices;
    public final ObjectArrayList periods;
    public final ObjectArrayList windows;

    public ShuffledTimeline(ObjectArrayList windowList, ObjectArrayList periodList, int[] shuffled) {
        int windowCount = windowList.count;
        int windowTotal = windowList.count;
        // One shuffle entry per window is required, and that is checked here before any field is
        // set.
        Assertions.checkArgument(windowCount == shuffled.length);
        this.shuffledIndices = shuffled;
        this.inverseIndices = new int[shuffled.length];
        for (int i = 0; i < shuffled.length; ++i) {
            // Example: shuffled {2,0,1} gives inverse {1,2,0}, since window 2 sits at position 0.
            this.inverseIndices[shuffled[i]] = i;
        }
        ResultBuilder windowsBuilder = CueList.create();
        for (int i = 0; i < windowTotal; ++i) {
            MediaTimelineWindow window = (MediaTimelineWindow) windowList.get(i);
            // Placeholder windows get a unique uid when the timeline holds more than one window
            if (windowTotal > 1 && Objects.equals(window.uid, MediaTimelineWindow.PLACEHOLDER)) {
                MediaTimelineWindow copy = new MediaTimelineWindow();
                // The copy keeps every field except the uid, which becomes a new Object so that
                // each such window is distinct from the others.
                copy.setWindow(new Object(), window.mediaItem, window.presentationStartTimeMs, window.windowStartTimeMs, window.defaultPositionUs, window.isSeekable, window.isDynamic, window.liveConfiguration, window.durationUs, window.lastPeriodIndex, window.firstPeriodIndex, window.lastPeriodIndexExclusive, window.positionInFirstPeriodUs);
                copy.isPlaceholder = window.isPlaceholder;
                copy.manifest = window.manifest;
                window = copy;
            }
            windowsBuilder.add(window);
        }
        this.windows = windowsBuilder.build();
        ResultBuilder periodsBuilder = CueList.create();
        int periodCount = periodList.count;
        HashMap indexMap = new HashMap(Maps.capacityFor(periodCount));
        for (int i = 0; i < periodList.count; ++i) {
            Period period = (Period) periodList.get(i);
            // A period with no uid is replaced by a copy with a new Object uid, so every stored
            // period has one and the null check below cannot fail for it.
            if (period.uid == null) {
                Period copy = new Period();
                Object id = period.id;
                Object uid = new Object();
                int windowIndex = period.windowIndex;
                long durationUs = period.durationUs;
                long positionInWindowUs = period.positionInWindowUs;
                PeriodExtras defaultExtras = PeriodExtras.DEFAULT;
                copy.set(id, uid, windowIndex, durationUs, positionInWindowUs, period.isPlaceholder);
                period = copy;
            }
            periodsBuilder.add(period);
            Object uid = period.uid;
            uid.getClass();
            // A duplicate uid keeps its first index; later periods with the same uid cannot be
            // found through getIndexOfPeriod.
            if (!indexMap.containsKey(uid)) {
                indexMap.put(uid, i);
            }
        }
        this.periods = periodsBuilder.build();
        this.indexByPeriod = ImmutableMap.copyOf(indexMap);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (this.isEmpty()) {
            return -1;
        }
        return shuffleModeEnabled ? this.shuffledIndices[0] : 0;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        Integer index = (Integer) this.indexByPeriod.get(uid);
        // Unknown uids return -1.
        return index == null ? -1 : ((int) index);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (this.isEmpty()) {
            return -1;
        }
        // With shuffle on, the last window is the final shuffle entry, e.g. {2,0,1} gives window
        // 1.
        return shuffleModeEnabled ? this.shuffledIndices[this.windows.count - 1] : this.windows.count - 1;
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // repeatMode 1 stays on the same window; at the end, 2 wraps to the first window and any
        // other value returns -1.
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == this.getLastWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? this.getFirstWindowIndex(shuffleModeEnabled) : -1;
        }
        // With shuffle on, this steps one place forward in shuffle order: with {2,0,1}, window 2
        // sits at position 0, so the next window is shuffledIndices[1] = 0.
        return shuffleModeEnabled ? this.shuffledIndices[this.inverseIndices[windowIndex] + 1] : windowIndex + 1;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period target, boolean setIds) {
        Period source = (Period) this.periods.get(periodIndex);
        Object id = source.id;
        Object uid = source.uid;
        int windowIndex = source.windowIndex;
        long durationUs = source.durationUs;
        long positionInWindowUs = source.positionInWindowUs;
        PeriodExtras defaultExtras = PeriodExtras.DEFAULT;
        // Copies the stored period's fields into target, so a caller can reuse one Period object
        // across calls.
        target.set(id, uid, windowIndex, durationUs, positionInWindowUs, source.isPlaceholder);
        return target;
    }

    @Override
    public final int getPeriodCount() {
        return this.periods.count;
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == this.getFirstWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? this.getLastWindowIndex(shuffleModeEnabled) : -1;
        }
        // With {2,0,1}, window 1 sits at position 2, so the previous window is shuffledIndices[1]
        // = 0.
        return shuffleModeEnabled ? this.shuffledIndices[this.inverseIndices[windowIndex] - 1] : windowIndex - 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = ((Period) this.periods.get(periodIndex)).uid;
        // Throws on a null uid; the constructor gives every stored period a uid, so this holds for
        // any valid index.
        uid.getClass();
        return uid;
    }

    @Override
    public final MediaTimelineWindow getWindow(int windowIndex, MediaTimelineWindow target, long defaultPositionProjectionUs) {
        MediaTimelineWindow source = (MediaTimelineWindow) this.windows.get(windowIndex);
        // Fills target from the stored window, uid, placeholder flag and manifest included.
        target.setWindow(source.uid, source.mediaItem, source.presentationStartTimeMs, source.windowStartTimeMs, source.defaultPositionUs, source.isSeekable, source.isDynamic, source.liveConfiguration, source.durationUs, source.lastPeriodIndex, source.firstPeriodIndex, source.lastPeriodIndexExclusive, source.positionInFirstPeriodUs);
        target.isPlaceholder = source.isPlaceholder;
        target.manifest = source.manifest;
        return target;
    }

    @Override
    public final int getWindowCount() {
        return this.windows.count;
    }
}
