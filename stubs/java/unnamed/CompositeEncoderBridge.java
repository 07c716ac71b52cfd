// Stand-in for kotlinx.serialization CompositeEncoder (renamed members): hands on to the kotlinx CompositeEncoder.
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface CompositeEncoderBridge extends kotlinx.serialization.encoding.CompositeEncoder {
    // The renamed one-argument form asks whether defaults are written for this structure.
    default boolean shouldEncodeElementDefault(SerialDescriptor d) { return shouldEncodeElementDefault(d, 0); }
    // Each one-argument form passes element index 0, so a format that decides per element gives
    // element 0's answer, whichever element the caller means.
    default boolean f(SerialDescriptor d) { return shouldEncodeElementDefault(d, 0); }
    default boolean encodesDefaults(SerialDescriptor d) { return shouldEncodeElementDefault(d, 0); }
    default boolean shouldWriteDefault(SerialDescriptor d) { return shouldEncodeElementDefault(d, 0); }
    default void writeString(SerialDescriptor d, int i, String v) { encodeStringElement(d, i, v); }
    default void writeStringElement(SerialDescriptor d, int i, String v) { encodeStringElement(d, i, v); }
    default void w(SerialDescriptor d, int i, String v) { encodeStringElement(d, i, v); }
    default void writeBooleanElement(SerialDescriptor d, int i, boolean v) { encodeBooleanElement(d, i, v); }
    default void j(SerialDescriptor d, int i, long v) { encodeLongElement(d, i, v); }
    default void writeNullableElement(SerialDescriptor d, int i, SerializationStrategy s, Object v) { encodeNullableSerializableElement(d, i, s, v); }
    default void z(SerialDescriptor d, int i, SerializationStrategy s, Object v) { encodeNullableSerializableElement(d, i, s, v); }
    default void endStruct(SerialDescriptor d) { endStructure(d); }
    default void finishStructure(SerialDescriptor d) { endStructure(d); }
    default void a(SerialDescriptor d) { endStructure(d); }
}
