// Stand-in for Media3 TrackGroup (renamed): a group of tracks, compared by equals as TrackGroupArray does.
package unnamed;

public final class TrackGroup {
}
