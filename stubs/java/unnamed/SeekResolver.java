// Stand-in for Compose's PopupPositionProvider (renamed): places popup content relative to its anchor bounds.
package unnamed;

public interface SeekResolver {
    /** The packed (x, y) offset of content of the given packed size next to the anchor. */
    long resolve(Timeline3 anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize);
}
