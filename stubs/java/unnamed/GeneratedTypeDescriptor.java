// Stand-in for kotlinx.serialization PluginGeneratedSerialDescriptor (renamed): hands on to kotlinx.
package unnamed;

public class GeneratedTypeDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedTypeDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
