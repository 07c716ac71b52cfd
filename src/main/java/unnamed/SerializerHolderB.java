/*
 * Returns the shared ChatTranscriptMarkerSerializer instance as a Serializer.
 */
package unnamed;

public final class SerializerHolderB {
    public final Serializer serializer() {
        return ChatTranscriptMarkerSerializer.INSTANCE;
    }
}
