// Stand-in for kotlinx.serialization Encoder (renamed; the tree also types structure encoders under this name): hands on to kotlinx.
package unnamed;

public interface Encoder extends EncoderBridge, CompositeEncoderBridge {
}
