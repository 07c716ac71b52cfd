/*
 * Returns the shared HolderSerializer2 instance as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder2 {
    public final Serializer serializer() {
        return HolderSerializer2.INSTANCE;
    }
}
