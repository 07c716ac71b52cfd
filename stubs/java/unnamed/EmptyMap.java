// Stand-in for kotlin.collections.EmptyMap: the shared empty, read-only map.
package unnamed;

/**
 * Unlike kotlin, deserializing gives a second instance.
 */
public final class EmptyMap extends java.util.AbstractMap implements java.io.Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
