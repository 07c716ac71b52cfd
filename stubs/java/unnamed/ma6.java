// Stand-in for kotlinx.serialization PluginGeneratedSerialDescriptor (renamed): hands on to kotlinx.
package unnamed;

public class ma6 extends PluginGeneratedSerialDescriptor {
    public ma6(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
