// Stand-in for androidx.compose.runtime MutableIntState (renamed, mutableIntStateOf): the shared snapshot state read and written as an int.
package unnamed;

public class Counter extends SnapshotMutableState {
    public Counter(int value) {
        super(value);
    }

    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }

    public int h() { return getIntValue(); }
    public int value() { return getIntValue(); }
    public int getCount() { return getIntValue(); }
    public int total() { return getIntValue(); }
    public void setCount(int value) { setIntValue(value); }
}
