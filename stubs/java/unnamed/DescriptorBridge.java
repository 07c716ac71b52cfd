// Stand-in for kotlinx.serialization SerialDescriptor (renamed members): hands on to the kotlinx SerialDescriptor.
package unnamed;

public interface DescriptorBridge extends kotlinx.serialization.descriptors.SerialDescriptor {
}
