// Stand-in for androidx.compose.foundation ScrollState (renamed): a scroll position (see ScrollPosition) whose offset is
// read as offset.currentValue() (the R8 form of the state behind ScrollState.value).
package unnamed;

public class ScrollState extends ScrollPosition {
    public final Offset offset = new Offset();

    public ScrollState(int initial) {
        super(initial);
    }

    /** The offset state: reads the scroll position. */
    public final class Offset {
        public int currentValue() {
            return getValue();
        }
    }
}
