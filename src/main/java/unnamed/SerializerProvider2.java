/*
 * serializer() returns the same QuestionSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerProvider2 {
    public final Serializer serializer() {
        return QuestionSerializer.INSTANCE;
    }
}
