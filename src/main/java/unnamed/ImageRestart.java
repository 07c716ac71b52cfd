package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MarkdownRenderer.Image with the arguments it was called with: the restart lambda of its scope. */
public final class ImageRestart implements Function2 {
    private final int changed;
    private final String url;
    private final String altText;

    public ImageRestart(byte kind, int changed, String url, String altText) {
        this.changed = changed;
        this.url = url;
        this.altText = altText;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        MarkdownRenderer.Image(url, altText, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
