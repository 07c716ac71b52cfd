// Stand-in for kotlinx.serialization Decoder (renamed members): hands on to the kotlinx Decoder.
package unnamed;

public interface DecoderBridge extends kotlinx.serialization.encoding.Decoder {
    @Override
    SerialBridge.Dec beginStructure(kotlinx.serialization.descriptors.SerialDescriptor d);

    /**
     * Not kotlinx members: these three names only call beginStructure.
     */
    default SerialBridge.Dec c(kotlinx.serialization.descriptors.SerialDescriptor d) { return beginStructure(d); }
    default SerialBridge.Dec beginStruct(kotlinx.serialization.descriptors.SerialDescriptor d) { return beginStructure(d); }
    default SerialBridge.Dec openStructure(kotlinx.serialization.descriptors.SerialDescriptor d) { return beginStructure(d); }
}
