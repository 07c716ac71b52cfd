package unnamed;

/**
 * The text styles of the app's screens, under every name they are read by; the typography locals hold a
 * Typography, the end of this chain (TextStyles, TypeScale, ThemeTypography, AppTypography, Typography).
 */
public class TextStyles {
    public final TextStyleSpec badge = new TextStyleSpec();
    public final TextStyleSpec baseStyle = new TextStyleSpec();
    public final TextStyleSpec body = new TextStyleSpec();
    public final TextStyleSpec bodyStyle = new TextStyleSpec();
    public final TextStyleSpec bodyText = new TextStyleSpec();
    public final TextStyleSpec caption = new TextStyleSpec();
    public final TextStyleSpec captionStyle = new TextStyleSpec();
    public final TextStyleSpec emphasisStyle = new TextStyleSpec();
    public final TextStyleSpec footnote = new TextStyleSpec();
    public final TextStyleSpec heading = new TextStyleSpec();
    public final TextStyleSpec headline = new TextStyleSpec();
    public final TextStyleSpec label = new TextStyleSpec();
    public final TextStyleSpec labelStyle = new TextStyleSpec();
    public final TextStyleSpec mono = new TextStyleSpec();
    public final TextStyleSpec subtitle = new TextStyleSpec();
    public final TextStyleSpec title = new TextStyleSpec();
    public final TextStyleSpec titleStyle = new TextStyleSpec();
}
