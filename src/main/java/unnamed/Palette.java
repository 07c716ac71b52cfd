package unnamed;

/** The app's palette, light or dark: the value the palette locals hold (see SizeInfo). */
public class Palette extends AppColors {
    /** The light theme's surface and border colours, for content drawn outside a theme. */
    public static final long SURFACE = ColorMath.fromArgb(LIGHT[5]);
    public static final long BORDER = ColorMath.fromArgb(LIGHT[4]);

    public Palette(boolean dark) {
        this(dark, (dark ? DARK : LIGHT)[2]);
    }

    /** The palette with accentArgb as its accent: the theme's chosen accent, else its family's (see CompositionLocalsKt.provideTheme). */
    public Palette(boolean dark, int accentArgb) {
        super(dark, accentArgb);
    }
}
