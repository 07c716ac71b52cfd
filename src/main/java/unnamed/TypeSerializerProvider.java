/*
 * Each serializer() call returns the shared QuestionGetResultSerializer instance.
 */
package unnamed;

public final class TypeSerializerProvider {
    public final Serializer serializer() {
        return QuestionGetResultSerializer.INSTANCE;
    }
}
