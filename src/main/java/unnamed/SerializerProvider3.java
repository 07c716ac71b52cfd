package unnamed;

public final class SerializerProvider3 {
    public final Serializer serializer() {
        SerializerObject serializer = SerializerObject.INSTANCE;
        return serializer;
    }
}
