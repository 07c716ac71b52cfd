package unnamed;

public final class SerializerHolder3 {
   public final Serializer serializer() {
      return CompanionSerializer.INSTANCE;
   }
}
