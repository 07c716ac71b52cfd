/*
 * Extends the parent palette with role-named colors. Each one is copied at construction from an
 * inherited value: accent, error, textColor, mutedColor, success, surfaceVariant or textWarning.
 * Roles that share a source always hold equal values, so giving a role its own color means
 * changing its assignment here.
 */
package unnamed;

/**
 * The palette with the roles some screens read beyond SizeInfo and TypographyScheme; the palette locals hold
 * a Palette, the end of this chain.
 */
public class AppColors extends TypographyScheme {
    public final long accentBorder;
    public final long alertColor;
    public final long bodyColor;
    public final long critical;
    public final long danger;
    public final long iconMuted;
    public final long iconTint;
    public final long inactive;
    public final long noticeColor;
    public final long normal;
    public final long onBackground;
    public final long progressColor;
    public final long selectedBackground;
    public final long successColor;
    public final long surfaceRaised;
    public final long surfaceTint;
    public final long tertiaryColor;
    public final long tertiaryText;
    public final long textAccent;
    public final long text;
    public final long textTertiary;
    public final long warning;

    /**
     * The superclass constructor runs first, so the inherited values read below are already set
     * for the given dark flag and accent.
     */
    public AppColors(boolean dark, int accentArgb) {
        super(dark, accentArgb);
        this.accentBorder = accent;
        // error backs alertColor, critical and danger alike, and mutedColor backs six roles.
        this.alertColor = error;
        this.bodyColor = textColor;
        this.critical = error;
        this.danger = error;
        this.iconMuted = mutedColor;
        this.iconTint = textColor;
        this.inactive = mutedColor;
        this.noticeColor = mutedColor;
        this.normal = success;
        this.onBackground = textColor;
        this.progressColor = accent;
        this.selectedBackground = surfaceVariant;
        this.successColor = success;
        this.surfaceRaised = surfaceVariant;
        this.surfaceTint = accent;
        this.tertiaryColor = mutedColor;
        this.tertiaryText = mutedColor;
        this.textAccent = accent;
        this.text = textColor;
        this.textTertiary = mutedColor;
        this.warning = textWarning;
    }
}
