// Stand-in for kotlinx.serialization CompositeDecoder (renamed members): hands on to the kotlinx CompositeDecoder.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface CompositeDecoderBridge extends kotlinx.serialization.encoding.CompositeDecoder {
    default int nextIndex(SerialDescriptor d) { return decodeElementIndex(d); }
    default int readElementIndex(SerialDescriptor d) { return decodeElementIndex(d); }
    default int h(SerialDescriptor d) { return decodeElementIndex(d); }
    default String readString(SerialDescriptor d, int i) { return decodeStringElement(d, i); }
    default String readStringElement(SerialDescriptor d, int i) { return decodeStringElement(d, i); }
    default String n(SerialDescriptor d, int i) { return decodeStringElement(d, i); }
    default boolean readBooleanElement(SerialDescriptor d, int i) { return decodeBooleanElement(d, i); }
    default long D(SerialDescriptor d, int i) { return decodeLongElement(d, i); }
    default Object readNullableElement(SerialDescriptor d, int i, DeserializationStrategy s, Object prev) { return decodeNullableSerializableElement(d, i, s, prev); }
    default Object x(SerialDescriptor d, int i, DeserializationStrategy s, Object prev) { return decodeNullableSerializableElement(d, i, s, prev); }
    default void endStruct(SerialDescriptor d) { endStructure(d); }
    default void finishStructure(SerialDescriptor d) { endStructure(d); }
    default void a(SerialDescriptor d) { endStructure(d); }
}
