// Stand-in for androidx.compose.ui.text.font SystemFontFamily (renamed): a font family the platform provides.
package unnamed;

public abstract class FontResource implements FontSource {
}
