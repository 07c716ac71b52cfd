// Stand-in for kotlinx.serialization's Encoder/Decoder plumbing (renamed): adapters that hand the renamed shapes on to kotlinx.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.modules.SerializersModule;

public final class SerialBridge {
    private SerialBridge() {
    }

    public static Dec dec(kotlinx.serialization.encoding.Decoder d) {
        return d instanceof Dec ? (Dec) d : new Dec(d);
    }

    public static Dec cdec(kotlinx.serialization.encoding.CompositeDecoder d) {
        return d instanceof Dec ? (Dec) d : new Dec(d);
    }

    public static Enc enc(kotlinx.serialization.encoding.Encoder e) {
        return e instanceof Enc ? (Enc) e : new Enc(e);
    }

    public static Enc cenc(kotlinx.serialization.encoding.CompositeEncoder e) {
        return e instanceof Enc ? (Enc) e : new Enc(e);
    }

    public static Ser ser(kotlinx.serialization.KSerializer<?> s) {
        return s instanceof Ser ? (Ser) s : new Ser(s);
    }

    static kotlinx.serialization.encoding.Decoder raw(kotlinx.serialization.encoding.Decoder d) {
        return d instanceof Dec ? (kotlinx.serialization.encoding.Decoder) ((Dec) d).inner : d;
    }

    static kotlinx.serialization.encoding.Encoder raw(kotlinx.serialization.encoding.Encoder e) {
        return e instanceof Enc ? (kotlinx.serialization.encoding.Encoder) ((Enc) e).inner : e;
    }

    @SuppressWarnings("unchecked")
    static kotlinx.serialization.KSerializer<Object> raw(kotlinx.serialization.KSerializer<?> s) {
        return (kotlinx.serialization.KSerializer<Object>) (s instanceof Ser ? ((Ser) s).inner : s);
    }

    /**
     * A kotlinx Decoder and/or CompositeDecoder (Json's decoders are both) under every renamed
     * decoder shape; the tree types the structure decoder under decoder names too.
     */
    public static class Dec implements Decoder, ValueReader, ValueDecoder, m82,
            CompositeDecoder, StructDecoder, StructureDecoder, StructureReader, StructReader, ox1 {
        final Object inner;

        Dec(Object inner) {
            this.inner = inner;
        }

        private kotlinx.serialization.encoding.Decoder d() { return (kotlinx.serialization.encoding.Decoder) inner; }
        private kotlinx.serialization.encoding.CompositeDecoder c() { return (kotlinx.serialization.encoding.CompositeDecoder) inner; }

        @Override public SerializersModule getSerializersModule() {
            return inner instanceof kotlinx.serialization.encoding.Decoder ? d().getSerializersModule() : c().getSerializersModule();
        }
        @Override public boolean decodeNotNullMark() { return d().decodeNotNullMark(); }
        @Override public Void decodeNull() { return d().decodeNull(); }
        @Override public boolean decodeBoolean() { return d().decodeBoolean(); }
        @Override public byte decodeByte() { return d().decodeByte(); }
        @Override public short decodeShort() { return d().decodeShort(); }
        @Override public char decodeChar() { return d().decodeChar(); }
        @Override public int decodeInt() { return d().decodeInt(); }
        @Override public long decodeLong() { return d().decodeLong(); }
        @Override public float decodeFloat() { return d().decodeFloat(); }
        @Override public double decodeDouble() { return d().decodeDouble(); }
        @Override public String decodeString() { return d().decodeString(); }
        @Override public int decodeEnum(kotlinx.serialization.descriptors.SerialDescriptor d) { return d().decodeEnum(d); }
        @Override public kotlinx.serialization.encoding.Decoder decodeInline(kotlinx.serialization.descriptors.SerialDescriptor d) { return dec(d().decodeInline(d)); }
        @Override public Dec beginStructure(kotlinx.serialization.descriptors.SerialDescriptor d) { return cdec(d().beginStructure(d)); }
        @Override public <T> T decodeSerializableValue(DeserializationStrategy<? extends T> s) { return d().decodeSerializableValue(s); }
        @Override public <T> T decodeNullableSerializableValue(DeserializationStrategy<? extends T> s) { return d().decodeNullableSerializableValue(s); }
        @Override public void endStructure(kotlinx.serialization.descriptors.SerialDescriptor d) { c().endStructure(d); }
        @Override public boolean decodeSequentially() { return c().decodeSequentially(); }
        @Override public int decodeElementIndex(kotlinx.serialization.descriptors.SerialDescriptor d) { return c().decodeElementIndex(d); }
        @Override public int decodeCollectionSize(kotlinx.serialization.descriptors.SerialDescriptor d) { return c().decodeCollectionSize(d); }
        @Override public boolean decodeBooleanElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i) { return c().decodeBooleanElement(d, i); }
        @Override public byte decodeByteElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i) { return c().decodeByteElement(d, i); }
        @Override public char decodeCharElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i) { return c().decodeCharElement(d, i); }
        @Override public short decodeShortElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i) { return c().decodeShortElement(d, i); }
        @Override public int decodeIntElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i) { return c().decodeIntElement(d, i); }
        @Override public long decodeLongElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i) { return c().decodeLongElement(d, i); }
        @Override public float decodeFloatElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i) { return c().decodeFloatElement(d, i); }
        @Override public double decodeDoubleElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i) { return c().decodeDoubleElement(d, i); }
        @Override public String decodeStringElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i) { return c().decodeStringElement(d, i); }
        @Override public kotlinx.serialization.encoding.Decoder decodeInlineElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i) { return dec(c().decodeInlineElement(d, i)); }
        @Override public <T> T decodeSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i, DeserializationStrategy<? extends T> s, T prev) { return c().decodeSerializableElement(d, i, s, prev); }
        @Override public <T> T decodeNullableSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i, DeserializationStrategy<? extends T> s, T prev) { return c().decodeNullableSerializableElement(d, i, s, prev); }
    }

    /**
     * A kotlinx Encoder and/or CompositeEncoder (Json's encoders are both) under every renamed
     * encoder shape.
     */
    public static class Enc implements Encoder, EncoderFactory, ValueEncoder, xs2, EncodingSink, Encoder_Factory, SerialEncoder, EncoderScope,
            CompositeEncoder, StructEncoder, StructureEncoder, StructureWriter, StructWriter, px1 {
        final Object inner;

        Enc(Object inner) {
            this.inner = inner;
        }

        private kotlinx.serialization.encoding.Encoder e() { return (kotlinx.serialization.encoding.Encoder) inner; }
        private kotlinx.serialization.encoding.CompositeEncoder c() { return (kotlinx.serialization.encoding.CompositeEncoder) inner; }

        @Override public SerializersModule getSerializersModule() {
            return inner instanceof kotlinx.serialization.encoding.Encoder ? e().getSerializersModule() : c().getSerializersModule();
        }
        @Override public void encodeNotNullMark() { e().encodeNotNullMark(); }
        @Override public void encodeNull() { e().encodeNull(); }
        @Override public void encodeBoolean(boolean v) { e().encodeBoolean(v); }
        @Override public void encodeByte(byte v) { e().encodeByte(v); }
        @Override public void encodeShort(short v) { e().encodeShort(v); }
        @Override public void encodeChar(char v) { e().encodeChar(v); }
        @Override public void encodeInt(int v) { e().encodeInt(v); }
        @Override public void encodeLong(long v) { e().encodeLong(v); }
        @Override public void encodeFloat(float v) { e().encodeFloat(v); }
        @Override public void encodeDouble(double v) { e().encodeDouble(v); }
        @Override public void encodeString(String v) { e().encodeString(v); }
        @Override public void encodeEnum(kotlinx.serialization.descriptors.SerialDescriptor d, int i) { e().encodeEnum(d, i); }
        @Override public kotlinx.serialization.encoding.Encoder encodeInline(kotlinx.serialization.descriptors.SerialDescriptor d) { return enc(e().encodeInline(d)); }
        @Override public Enc beginStructure(kotlinx.serialization.descriptors.SerialDescriptor d) { return cenc(e().beginStructure(d)); }
        @Override public kotlinx.serialization.encoding.CompositeEncoder beginCollection(kotlinx.serialization.descriptors.SerialDescriptor d, int size) { return cenc(e().beginCollection(d, size)); }
        @Override public <T> void encodeSerializableValue(SerializationStrategy<? super T> s, T v) { e().encodeSerializableValue(s, v); }
        @Override public <T> void encodeNullableSerializableValue(SerializationStrategy<? super T> s, T v) { e().encodeNullableSerializableValue(s, v); }
        @Override public void endStructure(kotlinx.serialization.descriptors.SerialDescriptor d) { c().endStructure(d); }
        @Override public boolean shouldEncodeElementDefault(kotlinx.serialization.descriptors.SerialDescriptor d, int i) { return c().shouldEncodeElementDefault(d, i); }
        @Override public void encodeBooleanElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i, boolean v) { c().encodeBooleanElement(d, i, v); }
        @Override public void encodeByteElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i, byte v) { c().encodeByteElement(d, i, v); }
        @Override public void encodeShortElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i, short v) { c().encodeShortElement(d, i, v); }
        @Override public void encodeCharElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i, char v) { c().encodeCharElement(d, i, v); }
        @Override public void encodeIntElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i, int v) { c().encodeIntElement(d, i, v); }
        @Override public void encodeLongElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i, long v) { c().encodeLongElement(d, i, v); }
        @Override public void encodeFloatElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i, float v) { c().encodeFloatElement(d, i, v); }
        @Override public void encodeDoubleElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i, double v) { c().encodeDoubleElement(d, i, v); }
        @Override public void encodeStringElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i, String v) { c().encodeStringElement(d, i, v); }
        @Override public kotlinx.serialization.encoding.Encoder encodeInlineElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i) { return enc(c().encodeInlineElement(d, i)); }
        @Override public <T> void encodeSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i, SerializationStrategy<? super T> s, T v) { c().encodeSerializableElement(d, i, s, v); }
        @Override public <T> void encodeNullableSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor d, int i, SerializationStrategy<? super T> s, T v) { c().encodeNullableSerializableElement(d, i, s, v); }
    }

    /** A kotlinx KSerializer under every renamed serializer shape. */
    public static class Ser implements GeneratedSerializer, StructCoder, StructSerializer, TypedSerializer, PluginSerializer, GeneratedCodec, oo3 {
        final kotlinx.serialization.KSerializer<Object> inner;

        @SuppressWarnings("unchecked")
        Ser(kotlinx.serialization.KSerializer<?> inner) {
            this.inner = (kotlinx.serialization.KSerializer<Object>) inner;
        }

        @Override public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return inner.getDescriptor(); }
        @Override public Object deserialize(kotlinx.serialization.encoding.Decoder d) { return inner.deserialize(raw(d)); }
        @Override public void serialize(kotlinx.serialization.encoding.Encoder e, Object v) { inner.serialize(raw(e), v); }
        /**
         * A wrapped serializer that is not a kotlinx GeneratedSerializer gives an empty array
         * here. In kotlinx, GeneratedSerializer declares childSerializers with no default body, so
         * each generated serializer must list its own element serializers.
         */
        @Override public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            return inner instanceof kotlinx.serialization.internal.GeneratedSerializer
                ? ((kotlinx.serialization.internal.GeneratedSerializer<?>) inner).childSerializers() : new kotlinx.serialization.KSerializer<?>[0];
        }
        @Override public boolean equals(Object o) { return o instanceof Ser && ((Ser) o).inner.equals(inner); }
        @Override public int hashCode() { return inner.hashCode(); }
    }
}
