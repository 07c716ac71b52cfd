// Stand-in for Media3 TrackGroup as track selection sees it (renamed): its formats.
package unnamed;

public class FormatGroup {
    public Format[] formats;
}
