// Stand-in for androidx.compose.foundation.text HandleState (renamed): which text handle a text field shows.
package unnamed;

public enum HandleState {
    None, Selection, Cursor
}
