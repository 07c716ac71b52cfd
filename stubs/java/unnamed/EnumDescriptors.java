// Stand-in for kotlinx.serialization's plugin enum helper (createMarkedEnumSerializer, renamed): hands on to kotlinx.
package unnamed;

import java.lang.annotation.Annotation;

public final class EnumDescriptors {
    private EnumDescriptors() {
    }

    /** A serializer writing each constant under the serial name at its position. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SerialBridge.Ser create(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        return SerialBridge.ser(kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations));
    }
}
