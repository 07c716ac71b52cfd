package unnamed;

public interface Describable {
    DescriptorInfo getDescriptor();
}
