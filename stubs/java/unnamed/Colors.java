// Stand-in for androidx.compose.ui Modifier.Companion (renamed alias): the empty modifier s85.a under this name.
package unnamed;

public interface Colors extends ModifierChain {
    s85 INSTANCE = s85.a;
    s85 DEFAULT = s85.a;
    s85 a = s85.a;
    s85 empty = s85.a;
    s85 base = s85.a;
    s85 companion = s85.a;
    s85 BASE = s85.a;
    s85 EMPTY = s85.a;

    /** (R8-merged under this name) the text style as the composition resolves it: the stand-in has no style merging, so the style itself. */
    static TextStyle resolve(TextStyle style, Composer composer) {
        return style == null ? new TextStyle() : style;
    }
}
