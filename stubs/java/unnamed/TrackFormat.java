// Stand-in for Media3 Format (renamed): the selection flags of a track format (bit 0 default, bit 1 forced).
package unnamed;

public class TrackFormat {
    public int selectionFlags;
}
