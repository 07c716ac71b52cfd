// Stand-in for kotlinx.serialization SerialDescriptor (renamed members): hands on to the kotlinx SerialDescriptor.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface DescriptorBridge extends kotlinx.serialization.descriptors.SerialDescriptor {
    default kotlinx.serialization.descriptors.SerialDescriptor fieldAt(int i) { return getElementDescriptor(i); }
    default String nameOf(int i) { return getElementName(i); }
    default String elementName(int i) { return getElementName(i); }
    default int elementCount() { return getElementsCount(); }
    default List<Annotation> elementAnnotations(int i) { return getElementAnnotations(i); }
    default kotlinx.serialization.descriptors.SerialKind kind() { return getKind(); }
}
