/*
 * Extends SizeInfo, built from the dark flag and the accent color, and exposes SizeInfo's colors
 * again under further names. It adds text styles that start as fresh default instances.
 */
package unnamed;

/**
 * The palette together with the text styles of the app's screens: the value the theme's palette locals hold,
 * so that reading it as SizeInfo or as TypographyScheme both hold.
 */
public class TypographyScheme extends SizeInfo {
    /**
     * Each scheme gets its own default instances of these styles, and nothing here sets their
     * fields.
     */
    public final TextStyleSpec body = new TextStyleSpec();
    public final TextStyleSpec caption = new TextStyleSpec();
    public final TextStyleSpec headerTitle = new TextStyleSpec();
    public final TextStyleSpec screenTitle = new TextStyleSpec();
    public final TextStyleSpec sectionTitle = new TextStyleSpec();
    public final TextStyleSpec labelStyle = new TextStyleSpec();
    public final TextStyle bodyStyle = new TextStyle();
    public final long accentBorderColor;
    public final long availableColor;
    public final long baseColor;
    public final long chipColor;
    public final long disabledTextColor;
    public final long neutralColor;
    public final long onAccent;
    public final long onBackgroundColor;
    public final long onSurface;
    public final long onSurfaceColor;
    public final long outlineVariantColor;
    public final long subtitleColor;
    public final long warningColor;

    public TypographyScheme(boolean dark, int accentArgb) {
        super(dark, accentArgb);
        // These assignments run after super(), so they copy the values SizeInfo holds once its
        // constructor has finished. Several names share one source: baseColor, onBackgroundColor,
        // onSurface and onSurfaceColor all equal textColor, and disabledTextColor, neutralColor
        // and subtitleColor all equal mutedColor.
        this.accentBorderColor = borderColor;
        this.availableColor = success;
        this.baseColor = textColor;
        this.chipColor = surfaceVariant;
        this.disabledTextColor = mutedColor;
        this.neutralColor = mutedColor;
        this.onAccent = buttonContent;
        this.onBackgroundColor = textColor;
        this.onSurface = textColor;
        this.onSurfaceColor = textColor;
        this.outlineVariantColor = borderColor;
        this.subtitleColor = mutedColor;
        this.warningColor = textWarning;
    }
}
