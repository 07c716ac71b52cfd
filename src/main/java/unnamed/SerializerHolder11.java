/*
 * Each serializer call returns the shared ConfigSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerHolder11 {
    public final td4 serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
