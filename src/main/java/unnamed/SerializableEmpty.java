package unnamed;

public final class SerializableEmpty extends JsonPrimitive {
   public static final SerializableEmpty INSTANCE = new SerializableEmpty();

   public final Serializer serializer() {
      return EmptySerializer.INSTANCE;
   }
}
