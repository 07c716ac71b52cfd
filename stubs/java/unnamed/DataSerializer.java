// Stand-in for kotlinx.serialization KSerializer (renamed): hands on to kotlinx.
package unnamed;

public interface DataSerializer extends Serializer {
}
