// Stand-in for kotlinx.serialization PluginGeneratedSerialDescriptor (renamed): hands on to kotlinx.
package unnamed;

public class ClassDescriptorBuilder extends PluginGeneratedSerialDescriptor {
    public ClassDescriptorBuilder(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
