package unnamed;

import java.util.Objects;

/** What markdown nodes are drawn with: the code background and code text colours, the text colour and the text style. */
public final class Context1 {
    public final long codeBackground;
    public final long codeColor;
    public final long textColor;
    public final Color2 textStyle;

    public Context1(long codeBackground, long codeColor, long textColor, Color2 textStyle) {
        this.codeBackground = codeBackground;
        this.codeColor = codeColor;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Context1)) {
            return false;
        }
        Context1 o = (Context1) other;
        return codeBackground == o.codeBackground && codeColor == o.codeColor && textColor == o.textColor
                && Objects.equals(textStyle, o.textStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(codeBackground, codeColor, textColor, textStyle);
    }
}
