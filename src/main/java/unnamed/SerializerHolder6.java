/*
 * Returns the same shared serializer instance on every call.
 */
package unnamed;

public final class SerializerHolder6 {
    public final Serializer serializer() {
        return GatewayEventFrameStateVersionSerializer.INSTANCE;
    }
}
