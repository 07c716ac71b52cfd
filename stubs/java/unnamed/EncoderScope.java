// Stand-in for kotlinx.serialization Encoder (renamed): hands on to the kotlinx Encoder.
package unnamed;

public interface EncoderScope extends EncoderBridge {
}
