/*
 * Immutable value holding a diagram source string, a width in pixels, a display density and a
 * theme, with equality and hashing over all four fields. equals compares density with
 * Float.compare, so two NaN densities count as equal while 0.0 and -0.0 do not, and the theme is
 * compared through Equality.areEqual.
 */
package unnamed;

public final class ChatMermaidRequest {

    public final String source;
    public final int widthPx;
    public final float density;
    public final MermaidTheme theme;

    public ChatMermaidRequest(final String source, final int widthPx, final float density, final MermaidTheme theme) {
        this.source = source;
        this.widthPx = widthPx;
        this.density = density;
        this.theme = theme;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ChatMermaidRequest) {
                final ChatMermaidRequest request = (ChatMermaidRequest)other;
                if (!this.source.equals(request.source) || this.widthPx != request.widthPx || Float.compare(this.density, request.density) != 0 || !Equality.areEqual(this.theme, request.theme)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The source hash is multiplied by 31 and then combined with the width and the density
        // through HashCombiner, with 31 as the multiplier, before the theme hash is added.
        return this.theme.hashCode() + HashCombiner.mixFloat(this.density, HashCombiner.mixInt(this.widthPx, this.source.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ChatMermaidRequest(source=" + this.source + ", widthPx=" + this.widthPx + ", density=" + this.density + ", theme=" + this.theme + ')';
    }
}
