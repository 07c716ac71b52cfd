// Stand-in for androidx.compose.ui.text.font DefaultFontFamily (renamed): the platform's default family.
package unnamed;

public final class DefaultFontSource extends FontResource {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
