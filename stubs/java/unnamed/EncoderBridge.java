// Stand-in for kotlinx.serialization Encoder (renamed members): hands on to the kotlinx Encoder.
package unnamed;

public interface EncoderBridge extends kotlinx.serialization.encoding.Encoder {
    @Override
    SerialBridge.Enc beginStructure(kotlinx.serialization.descriptors.SerialDescriptor d);

    /**
     * kotlinx's Encoder has no such aliases; each only calls beginStructure.
     */
    default SerialBridge.Enc c(kotlinx.serialization.descriptors.SerialDescriptor d) { return beginStructure(d); }
    default SerialBridge.Enc beginStruct(kotlinx.serialization.descriptors.SerialDescriptor d) { return beginStructure(d); }
    default SerialBridge.Enc openStructure(kotlinx.serialization.descriptors.SerialDescriptor d) { return beginStructure(d); }
}
