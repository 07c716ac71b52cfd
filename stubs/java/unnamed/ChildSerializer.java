// Stand-in for kotlin.Lazy (renamed, the lazily built child serializers of a generated serializer): the same lazy as Lazy.
package unnamed;

public class ChildSerializer<T> extends Lazy<T> {
    public ChildSerializer(kotlin.jvm.functions.Function0 initializer) {
        super(initializer);
    }
}
