/*
 * Returns GatewayCredentialsSerializer.INSTANCE as its td4 serializer.
 */
package unnamed;

public final class SerializerHolder9 {
    public final td4 serializer() {
        return GatewayCredentialsSerializer.INSTANCE;
    }
}
