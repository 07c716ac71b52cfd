// Stand-in for kotlinx.serialization CompositeDecoder (renamed): hands on to the kotlinx CompositeDecoder.
package unnamed;

public interface StructureDecoder extends CompositeDecoderBridge {
}
