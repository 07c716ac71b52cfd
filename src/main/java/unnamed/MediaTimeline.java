/*
 * Holds a start time and a list of tracks stored as a copy sorted with the shared comparator,
 * which orders by the key from KeyFunction mode 2. DEFAULT is an empty timeline at time 0.
 * KEY_START and KEY_END are the base-36 strings for 0 and 1, that is "0" and "1".
 */
package unnamed;

import java.util.List;

public final class MediaTimeline {
    public static final KeyedComparator serializer;
    public static final MediaTimeline DEFAULT;
    public static final String KEY_START;
    public static final String KEY_END;
    public final ObjectArrayList tracks;
    public final long startTime;

    static {
        OrderingSource ordering = OrderingSource.DEFAULT;
        KeyFunction keyFunction = new KeyFunction((byte) 2);
        serializer = new KeyedComparator(keyFunction, ordering);
        CueListState state = CueList.STATE;
        DEFAULT = new MediaTimeline(0L, ObjectArrayList.EMPTY);
        String tag = Tags.DEFAULT;
        KEY_START = Integer.toString(0, 36);
        KEY_END = Integer.toString(1, 36);
    }

    public MediaTimeline(long startTime, List list) {
        this.tracks = CueList.sortedCopyOf(serializer, list);
        this.startTime = startTime;
    }
}
