/*
 * Immutable record of a name, a value and an integer index.
 */
package unnamed;

public final class LocaleEntry {
    public final String name;
    public final int index;
    public final String value;

    public LocaleEntry(String name, String value, int index) {
        this.name = name;
        this.index = index;
        this.value = value;
    }
}
