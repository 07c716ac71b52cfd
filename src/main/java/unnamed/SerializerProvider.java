/*
 * serializer returns the shared CoreCapabilityIdSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider {

        public final ReferenceSerializer serializer() {
            return CoreCapabilityIdSerializer.INSTANCE;
        }
}
