// Stand-in for the UI kit's outlined glass surface (renamed holder): outlined(modifier, cornerRadius, dark) adds a hairline
// outline along the rounded corners. An outline only draws and nothing is drawn here, so the modifier comes back as given.
package unnamed;

public final class SurfaceEffects {
    private SurfaceEffects() {
    }

    public static <M> M outlined(M modifier, float cornerRadius, boolean dark) {
        return Borders.border(modifier, 1.0f, dark ? Color.withAlpha(0.12f, Color.WHITE) : Color.withAlpha(0.6f, Color.WHITE), RoundedShapes.rounded(cornerRadius));
    }
}
