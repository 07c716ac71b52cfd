package unnamed;

/** GatewayRequestFrame's companion: hands out its serializer. */
public final class RequestFrameCompanion {
    public final RequestFrameSerializer serializer() {
        return RequestFrameSerializer.INSTANCE;
    }
}
