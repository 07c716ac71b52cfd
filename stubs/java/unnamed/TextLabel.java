// Stand-in for androidx.compose.material3 Text (renamed holder; R8 forms): each form emits the text
// through MaterialText. Arguments: text, modifier, then the style values, the composer and the change/default masks.
package unnamed;

public final class TextLabel extends Text {
    private TextLabel() {
    }
}
