// Stand-in for a value-change callback (renamed): told the old and the new value.
package unnamed;

public interface ValueChangeListener {
    void onChanged(Object oldValue, Object newValue);
}
