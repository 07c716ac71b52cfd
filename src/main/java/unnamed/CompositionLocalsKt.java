package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app theme's wrapper (provideTheme) and the locals some screens read under this name: the palette, the text
 * styles and the host's density.
 */
public final class CompositionLocalsKt {
    private CompositionLocalsKt() {
    }

    public static final ThemeLocal sizeInfo = LocalProvider.sizeInfo;
    public static final ThemeLocal themeTokens = LocalProvider.themeTokens;
    public static final LocalKey localDensity = CompositionLocals.LOCAL_DENSITY;

    /**
     * Runs content under the app theme: the palette, light or dark, whose accent is accent (an ARGB value) or, when
     * none is chosen, the family's own (the default family's when family is null), and whether the theme is dark.
     */
    public static void provideTheme(boolean dark, ThemeOption family, Long accent, Object content, Composer composer, int changed, int defaults) {
        long argb = accent != null ? accent : (family != null ? family : ThemeOption.Default).accentColor;
        composer.startProviders(new Object[] {LocalProvider.sizeInfo.provides(new Palette(dark, (int) argb)), LocalProvider.darkTheme.provides(dark)});
        ((Function2) content).invoke(composer, Integer.valueOf((changed >> 9) & 14));
        composer.endProviders();
    }
}
