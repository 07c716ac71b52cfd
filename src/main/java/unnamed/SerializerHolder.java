/*
 * Returns the shared HolderSerializer.INSTANCE each time a serializer is requested.
 */
package unnamed;

public final class SerializerHolder {
    public final td4 serializer() {
        return HolderSerializer.INSTANCE;
    }
}
