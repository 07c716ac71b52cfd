// Stand-in for kotlinx.serialization CompositeEncoder (renamed): hands on to the kotlinx CompositeEncoder.
package unnamed;

public interface StructEncoder extends CompositeEncoderBridge {
}
