/*
 * Serializer accessor that always returns the shared ProtoSerializer instance.
 */
package unnamed;

public final class SerializerHolder8 {
   public final Serializer serializer() {
      return ProtoSerializer.INSTANCE;
   }
}
