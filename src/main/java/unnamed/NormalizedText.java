package unnamed;

/**
 * A transcript reduced for wake word matching; character i of text came from the original's
 * characters startOffsets[i] to endOffsets[i] (exclusive).
 */
public final class NormalizedText {
    public final String text;
    public final int[] startOffsets;
    public final int[] endOffsets;

    public NormalizedText(String text, int[] startOffsets, int[] endOffsets) {
        this.text = text;
        this.startOffsets = startOffsets;
        this.endOffsets = endOffsets;
    }
}
