package unnamed;

/** EncodedPhotoPayload's companion: hands out its serializer. */
public final class PayloadCompanion {
    public final PayloadSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
