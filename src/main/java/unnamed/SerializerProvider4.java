package unnamed;

/**
 * Returns the shared PayloadSerializer singleton as its DataSerializer on every call.
 */
public final class SerializerProvider4 {
   public final DataSerializer serializer() {
      return PayloadSerializer.INSTANCE;
   }
}
