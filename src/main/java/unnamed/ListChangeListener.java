/*
 * Receives whole-list change notices and single-position item replacements.
 */
package unnamed;

public interface ListChangeListener {
    void onChanged();

    void setItem(int position, Object value);
}
