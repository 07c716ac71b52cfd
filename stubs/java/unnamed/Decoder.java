// Stand-in for kotlinx.serialization Decoder (renamed; the tree also types structure decoders under this name): hands on to kotlinx.
package unnamed;

public interface Decoder extends DecoderBridge, CompositeDecoderBridge {
}
