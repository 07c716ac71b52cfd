// Stand-in for androidx.compose.ui.text.input EditCommand (renamed): one edit of a text field's editing buffer.
package unnamed;

public interface EditCommand {
    void apply(LayoutContext buffer);
}
