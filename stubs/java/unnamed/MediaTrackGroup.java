// Stand-in for Media3 TrackGroup (renamed): a group of track formats carrying the same content.
package unnamed;

public final class MediaTrackGroup {
    public int length;
}
