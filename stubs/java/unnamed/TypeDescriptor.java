// Stand-in for kotlinx.serialization SerialDescriptor (renamed): hands on to the kotlinx SerialDescriptor.
package unnamed;

public interface TypeDescriptor extends DescriptorBridge {
}
