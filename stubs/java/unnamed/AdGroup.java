// Stand-in for Media3 AdPlaybackState.AdGroup (renamed): the ads of one group, their states and durations.
package unnamed;

public final class AdGroup {
    /** Number of ads, or -1 when unknown. */
    public int a;
    /** Per-ad state: 0 unavailable, 1 available, 2 skipped, 3 played, 4 error. */
    public int[] d;
    /** Per-ad duration in microseconds. */
    public long[] e;

    /** The index of the next ad to play after the given one, or the count when none is left. */
    public int a(int lastPlayedAdIndex) {
        int next = lastPlayedAdIndex + 1;
        while (next < d.length && d[next] != 0 && d[next] != 1) {
            next++;
        }
        return next;
    }
}
