package unnamed;

public final class Highlight {
    public static final Highlight DEFAULT = new Highlight(null, 15);
    public final float blurRadius;
    public final HighlightStyle style;

    static {
        new Highlight(HighlightStyles.c, 7);
        new Highlight(HighlightStyles.d, 7);
    }

    public Highlight(HighlightStyle style, int defaults) {
        if ((defaults & 8) != 0) {
            style = HighlightStyles.b;
        }
        style.getClass();
        this.blurRadius = 0.25F;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        return this != other ? (other instanceof Highlight ? DpValue.equalsFloat(0.5F, 0.5F) && DpValue.equalsFloat(this.blurRadius, ((Highlight) other).blurRadius) && Float.compare(1.0F, 1.0F) == 0 && this.style.equals(((Highlight) other).style) : false) : true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(0.5F) * 31;
        result = BuilderHelpers.a(1.0F, BuilderHelpers.a(this.blurRadius, result, 31), 31);
        return this.style.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Highlight(width=");
        builder.append(DpValue.d(0.5F));
        builder.append(", blurRadius=");
        builder.append(DpValue.d(this.blurRadius));
        builder.append(", alpha=");
        builder.append(1.0F);
        builder.append(", style=");
        builder.append(this.style);
        builder.append(')');
        return builder.toString();
    }
}
