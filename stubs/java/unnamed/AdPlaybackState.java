// Stand-in for Media3 AdPlaybackState (renamed): the ad groups of a period; c is the state with no ads.
package unnamed;

public final class AdPlaybackState {
    public static final AdPlaybackState c = new AdPlaybackState(new AdGroup[0]);

    public final AdGroup[] adGroups;
    /** Number of ad groups. */
    public final int a;

    public AdPlaybackState(AdGroup[] adGroups) {
        this.adGroups = adGroups;
        this.a = adGroups.length;
    }

    public AdGroup a(int adGroupIndex) {
        return adGroups[adGroupIndex];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdPlaybackState && java.util.Arrays.equals(adGroups, ((AdPlaybackState) other).adGroups);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(adGroups);
    }
}
