/*
 * Static defaults for a component: a content padding of 12, 8, 12, 8, a minimum height of 58 and a
 * minimum width of 40. resolveColors fills each unspecified color from theme defaults cached on
 * the ThemeState.
 */
package unnamed;

public abstract class pe0 {
    public static final n06 contentPadding;
    public static final float minHeight;
    public static final float minWidth;

    static {
        float endPadding;
        new n06(afa.a, 8.0f, endPadding = afa.b, 8.0f);
        if (!(endPadding >= 0.0f)) {
            h54.a("Padding must be non-negative");
        }
        contentPadding = new n06(12.0f, 8.0f, 12.0f, 8.0f);
        if (!(8.0f >= 0.0f & 8.0f >= 0.0f)) {
            h54.a("Padding must be non-negative");
        }
        minHeight = 58.0f;
        minWidth = 40.0f;
    }

    public static oe0 resolveColors(long j, long j2, long j3, long j4, ComposerScope composer) {
        long j5;
        long j6;
        ThemeState themeState = (ThemeState) composer.j(ThemeLocals.a);
        oe0 defaults = themeState.W;
        // The defaults are built once per ThemeState, kept in its W field and reused on later
        // calls. The last two come from Color2.b applied to a bt9 value and a theme color.
        if (defaults == null) {
            defaults = new oe0(ThemeLocals.c(themeState, bt9.a), ThemeLocals.c(themeState, bt9.g), Color2.b(bt9.c, ThemeLocals.c(themeState, bt9.b)), Color2.b(bt9.e, ThemeLocals.c(themeState, bt9.d)));
            themeState.W = defaults;
        }
        // 16 marks an unspecified color, which falls back to the cached default.
        if (j != 16) {
            j5 = j;
        } else {
            j5 = defaults.a;
        }
        if (j2 != 16) {
            j6 = j2;
        } else {
            j6 = defaults.b;
        }
        // For example, resolveColors(16, x, 16, y, composer) returns oe0(defaults.a, x,
        // defaults.c, y).
        long j7 = j3;
        if (j7 == 16) {
            j7 = defaults.c;
        }
        long j8 = j4;
        if (j8 == 16) {
            j8 = defaults.d;
        }
        return new oe0(j5, j6, j7, j8);
    }

    public static FloatTriple defaultSpacing(int i) {
        return new FloatTriple(0.0f, 0.0f, bt9.f);
    }
}
