package unnamed;

/** The theme's extra values. The screens read it only to check that the theme provides it. */
public final class ThemeExtras {
}
