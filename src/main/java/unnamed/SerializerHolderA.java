/*
 * Returns the shared TtsSpeakResponseSerializer instance as a Serializer.
 */
package unnamed;

public final class SerializerHolderA {
    public final Serializer serializer() {
        return TtsSpeakResponseSerializer.INSTANCE;
    }
}
