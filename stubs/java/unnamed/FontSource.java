// Stand-in for androidx.compose.ui.text.font FontFamily (renamed): the default and monospace families the code names.
package unnamed;

public interface FontSource {
    DefaultFontSource DEFAULT = new DefaultFontSource();
    GenericFontSource MONOSPACE = new GenericFontSource("monospace");
}
