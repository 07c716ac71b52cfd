// Stand-in for kotlinx.serialization KSerializer/GeneratedSerializer (renamed members): hands on to kotlinx.
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The renamed serializers override one form of each member (deserialize, decode, a, read ...);
 * each default hands on to the next form, so kotlinx's entry points reach the one a class wrote.
 */
public interface SerializerBridge extends kotlinx.serialization.internal.GeneratedSerializer<Object> {
    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder d) { return deserialize((ValueReader) SerialBridge.dec(d)); }
    default Object deserialize(ValueReader d) { return deserialize((m82) d); }
    default Object deserialize(m82 d) { return deserialize((Decoder) d); }
    default Object deserialize(Decoder d) { return deserialize((ValueDecoder) d); }
    default Object deserialize(ValueDecoder d) { return decode((ValueReader) d); }
    default Object decode(ValueReader d) { return a((ValueReader) d); }
    default Object a(ValueReader d) { return a((m82) d); }
    default Object a(m82 d) { return read((ValueDecoder) d); }
    default Object read(ValueDecoder d) { throw new UnsupportedOperationException(getClass().getName()); }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder e, Object v) { serialize((EncoderFactory) SerialBridge.enc(e), v); }
    default void serialize(EncoderFactory e, Object v) { serialize((xs2) e, v); }
    default void serialize(xs2 e, Object v) { serialize((Encoder) e, v); }
    default void serialize(Encoder e, Object v) { serialize((ValueEncoder) e, v); }
    default void serialize(ValueEncoder e, Object v) { serialize((EncodingSink) e, v); }
    default void serialize(EncodingSink e, Object v) { serialize((Encoder_Factory) e, v); }
    default void serialize(Encoder_Factory e, Object v) { serialize((SerialEncoder) e, v); }
    default void serialize(SerialEncoder e, Object v) { serialize((EncoderScope) e, v); }
    default void serialize(EncoderScope e, Object v) { encode((EncoderFactory) e, v); }
    default void encode(EncoderFactory e, Object v) { c((xs2) e, v); }
    default void c(xs2 e, Object v) { c((ValueEncoder) e, v); }
    default void c(ValueEncoder e, Object v) { write((ValueEncoder) e, v); }
    default void write(ValueEncoder e, Object v) { throw new UnsupportedOperationException(getClass().getName()); }

    @Override
    default KSerializer<?>[] childSerializers() { return childCoders(); }
    default KSerializer<?>[] childCoders() { return b(); }
    /**
     * When a class overrides none of the three forms, this gives an empty array. In kotlinx,
     * childSerializers has no default body.
     */
    default KSerializer<?>[] b() { return new KSerializer<?>[0]; }

    @Override
    default kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return d(); }
    /**
     * This throws UnsupportedOperationException when a class overrides neither form. In kotlinx,
     * the descriptor property has no default.
     */
    default kotlinx.serialization.descriptors.SerialDescriptor d() { throw new UnsupportedOperationException(getClass().getName()); }
}
