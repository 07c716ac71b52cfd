/*
 * Immutable grouping of a TrackInfo, a FormatInfo and an int index, with no behaviour of its own.
 */
package unnamed;

public final class TrackFormatEntry {
    public final TrackInfo track;
    public final FormatInfo format;
    public final int index;

    public TrackFormatEntry(TrackInfo track, FormatInfo format, int index) {
        this.track = track;
        this.format = format;
        this.index = index;
    }
}
