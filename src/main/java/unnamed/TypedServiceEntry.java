/*
 * Immutable pairing of a Class with a Converter, stored exactly as given.
 */
package unnamed;

public final class TypedServiceEntry {
    public final Converter converter;
    public final Class type;
    public TypedServiceEntry(Class type, Converter converter) {
        this.converter = converter;
        this.type = type;
    }
}
