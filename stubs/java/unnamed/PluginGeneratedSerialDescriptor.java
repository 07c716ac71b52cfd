// Stand-in for kotlinx.serialization PluginGeneratedSerialDescriptor (renamed members): hands on to kotlinx.
package unnamed;

public class PluginGeneratedSerialDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor implements ValueSchema, TypeDescriptor, u97, SerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void l(String name, boolean optional) {
        addElement(name, optional);
    }

    public final void add(String name, boolean optional) {
        addElement(name, optional);
    }
}
