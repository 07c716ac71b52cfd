// Stand-in for Media3 AdPlaybackState.AdGroup (renamed): the ads of one group, their states and durations.
package unnamed;

public final class AdGroup {
    /** Number of ads, or -1 when unknown. */
    public final int a;
    /** Per-ad state: 0 unavailable, 1 available, 2 skipped, 3 played, 4 error. */
    public final int[] d;
    /** Per-ad duration in microseconds. */
    public final long[] e;

    public AdGroup(int count, int[] states, long[] durationsUs) {
        this.a = count;
        this.d = states;
        this.e = durationsUs;
    }

    /** The index of the next ad to play after the given one, or the count when none is left. */
    public int a(int lastPlayedAdIndex) {
        int next = lastPlayedAdIndex + 1;
        while (next < d.length && d[next] != 0 && d[next] != 1) {
            next++;
        }
        return next;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdGroup)) {
            return false;
        }
        AdGroup o = (AdGroup) other;
        return a == o.a && java.util.Arrays.equals(d, o.d) && java.util.Arrays.equals(e, o.e);
    }

    @Override
    public int hashCode() {
        return (a * 31 + java.util.Arrays.hashCode(d)) * 31 + java.util.Arrays.hashCode(e);
    }
}
