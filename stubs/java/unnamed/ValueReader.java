// Stand-in for kotlinx.serialization Decoder (renamed): hands on to the kotlinx Decoder.
package unnamed;

public interface ValueReader extends DecoderBridge {
}
