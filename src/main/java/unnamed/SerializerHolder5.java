/*
 * Returns ClientSerializer.INSTANCE as the serializer, so every call hands back the same shared
 * object.
 */
package unnamed;

public final class SerializerHolder5 {
    public final KSerializer serializer() {
        return ClientSerializer.INSTANCE;
    }
}
