// Stand-in for a keyed list entry (renamed): the value it carries.
package unnamed;

public class KeyItem {
    public final Object value;

    public KeyItem(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
