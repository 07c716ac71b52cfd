// Stand-in for Media3 TrackGroup as track selection sees it (renamed): its formats and their count.
package unnamed;

public class FormatGroup {
    public final Format[] formats;
    public final int length;

    public FormatGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
