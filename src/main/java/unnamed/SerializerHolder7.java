/*
 * Returns the shared SerializerHolder instance on each call.
 */
package unnamed;

public final class SerializerHolder7 {
   public final Serializer serializer() {
      return SerializerHolder.INSTANCE;
   }
}
