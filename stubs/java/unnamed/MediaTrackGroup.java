// Stand-in for Media3 TrackGroup (renamed): a group of track formats carrying the same content.
package unnamed;

public final class MediaTrackGroup {
    public final String id;
    public final int length;
    public final Format[] formats;

    public MediaTrackGroup(String id, Format... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaTrackGroup)) {
            return false;
        }
        MediaTrackGroup o = (MediaTrackGroup) other;
        return java.util.Objects.equals(id, o.id) && java.util.Arrays.equals(formats, o.formats);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id) * 31 + java.util.Arrays.hashCode(formats);
    }
}
