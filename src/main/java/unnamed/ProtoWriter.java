/*
 * Encodes objects in protobuf wire format onto the out stream. Every add call goes through
 * encodeObject, which picks the encoding from the value's runtime type. Text and byte arrays
 * become length-delimited fields, and Double and Float become little-endian fixed values. Other
 * numbers and booleans go through encodeLong and encodeInt according to the field's ProtoOption
 * type. Collections become repeated fields, maps become nested entries, and the rest go through
 * the registered encoders, enum numbers or FallbackEncoder. Nested messages are encoded twice;
 * because out is swapped during the first pass, calls on one instance must not overlap.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtoWriter implements EncoderContext {
    /**
     * Descriptors for the key and value fields of a map entry, each carrying a ProtoOption built
     * from 1 and 2 respectively in an unmodifiable property map.
     */
    public static final FieldInfo KEY_DESCRIPTOR;
    public static final Charset UTF_8;
    public static final FieldInfo VALUE_DESCRIPTOR;
    /**
     * Encoder applied to each Map.Entry that encodeObject writes.
     */
    public static final TypeSpecificEncoder DEFAULT_ENCODER = new TypeSpecificEncoder((byte) 3);
    /**
     * Encoders for nested messages, looked up by the value's exact class, so a subclass of a
     * registered class does not match.
     */
    public final HashMap objectEncoders;

    /**
     * Encoders for scalar-like values, also keyed by exact class; they are consulted only when
     * objectEncoders has no entry for that class.
     */
    public final HashMap valueEncoders;
    /**
     * Current destination; encodeNested swaps in a byte counter during its measuring pass and
     * restores the real stream afterwards.
     */
    public OutputStream out;
    /**
     * One shared context handed to every value encoder. encodeObject resets its used, field and
     * skipDefault before each use, so a value encoder must not keep it beyond its call.
     */
    public final ValueContext valueEncoder = new ValueContext(this, (byte) 1);

    static {
        UTF_8 = Charset.forName("UTF-8");
        HashMap hashMap = Errors.hashMapOf(ProtoOption.class, new ProtoOptionImpl(1));
        KEY_DESCRIPTOR = new FieldInfo("key", Errors.unmodifiable(hashMap));
        HashMap hashMap2 = Errors.hashMapOf(ProtoOption.class, new ProtoOptionImpl(2));
        VALUE_DESCRIPTOR = new FieldInfo("value", Errors.unmodifiable(hashMap2));
    }

    public ProtoWriter(ByteArrayOutputStream byteArrayOutputStream, HashMap map, HashMap map2) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
    }

    /**
     * Reads the field number from the field's ProtoOption and throws ProtoEncodingException if the
     * field has none.
     */
    public static int getFieldNumber(FieldInfo field) {
        ProtoOption option = (ProtoOption) field.properties.get(ProtoOption.class);
        if (option != null) {
            return option.getNumber();
        }
        throw new ProtoEncodingException("Field has no @Protobuf config");
    }

    /**
     * Writes an unsigned varint: seven bits per byte, lowest group first, with bit 7 set on every
     * byte but the last. For 300 the bytes are 0xAC then 0x02. A negative int takes five bytes,
     * because the unsigned shift leaves four bits after four seven-bit groups.
     */
    public final void writeVarint32(int i) throws IOException {
        while (true) {
            // Widening to long sign-extends, so any negative value has bits above the low seven
            // and keeps looping; after the first unsigned shift it is positive.
            long j = i;
            if ((j & (-128)) == 0) {
                this.out.write(i & 127);
                return;
            } else {
                this.out.write((i & 127) | 128);
                i >>>= 7;
            }
        }
    }

    /**
     * Same varint scheme for long values; a negative long takes ten bytes, since 64 bits need ten
     * seven-bit groups.
     */
    public final void writeVarint64(long j) throws IOException {
        while (((-128) & j) != 0) {
            this.out.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.out.write(((int) j) & 127);
    }

    /**
     * Writes a field through encodeObject with defaults skipped and returns this, so calls can be
     * chained.
     */
    @Override

    public final EncoderContext add(FieldInfo field, Object obj) throws IOException {
        encodeObject(field, obj, true);
        return this;
    }

    /**
     * When z is true, default values are left out: empty text, empty byte arrays, zero numbers and
     * false. A null value is always skipped.
     */
    public final void encodeObject(FieldInfo field, Object obj, boolean z) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (!z || charSequence.length() != 0) {
                // The tag is the field number shifted left three bits, with wire type 2
                // (length-delimited); field 3 gives 0x1A. The UTF-8 byte count and then the bytes
                // follow.
                writeVarint32((getFieldNumber(field) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF_8);
                writeVarint32(bytes.length);
                this.out.write(bytes);
                return;
            }
            return;
        }
        // Each element is written as its own occurrence of the same field with defaults kept, so a
        // repeated 0 or "" still appears.
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeObject(field, it.next(), false);
            }
            return;
        }
        // Each entry becomes a nested message through DEFAULT_ENCODER, with defaults kept, so an
        // entry is written even when it encodes to zero bytes.
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                encodeNested(DEFAULT_ENCODER, field, (Map.Entry) it2.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            double dDoubleValue = ((Double) obj).doubleValue();
            if (!z || dDoubleValue != 0.0d) {
                // Wire type 1 marks a 64-bit value, written as eight little-endian bytes.
                writeVarint32((getFieldNumber(field) << 3) | 1);
                this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(dDoubleValue).array());
                return;
            }
            return;
        }
        if (obj instanceof Float) {
            float fFloatValue = ((Float) obj).floatValue();
            if (!z || fFloatValue != 0.0f) {
                // Wire type 5 marks a 32-bit value, written as four little-endian bytes.
                writeVarint32((getFieldNumber(field) << 3) | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fFloatValue).array());
                return;
            }
            return;
        }
        // Checked after Double and Float, so only the remaining Number types reach here. All of
        // them, Integer included, are widened to long and sent through encodeLong.
        if (obj instanceof Number) {
            encodeLong(field, ((Number) obj).longValue(), z);
            return;
        }
        if (obj instanceof Boolean) {
            // A boolean is written as the int 1 or 0, so false is dropped when defaults are
            // skipped.
            encodeInt(field, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (!z || bArr.length != 0) {
                writeVarint32((getFieldNumber(field) << 3) | 2);
                writeVarint32(bArr.length);
                this.out.write(bArr);
                return;
            }
            return;
        }
        // From here the lookup order is: registered message encoders, then value encoders, then
        // enum numbers or ordinals, then FallbackEncoder as a nested message.
        Consumer3 consumer3 = (Consumer3) this.objectEncoders.get(obj.getClass());
        if (consumer3 != null) {
            encodeNested(consumer3, field, obj, z);
            return;
        }
        ScalarEncoder scalarEncoder = (ScalarEncoder) this.valueEncoders.get(obj.getClass());
        if (scalarEncoder != null) {
            ValueContext valueContext = this.valueEncoder;
            valueContext.used = false;
            valueContext.field = field;
            valueContext.skipDefault = z;
            scalarEncoder.encode(obj, valueContext);
            return;
        }
        // Enum values always skip their default by passing true whatever z is, so an enum numbered
        // 0, or with ordinal 0, writes nothing.
        if (obj instanceof NumberedEnum) {
            encodeInt(field, ((NumberedEnum) obj).getNumber(), true);
        } else {
            if (obj instanceof Enum) {
                encodeInt(field, ((Enum) obj).ordinal(), true);
                return;
            }
            encodeNested(FallbackEncoder.INSTANCE, field, obj, z);
        }
    }

    /**
     * Writes an int according to the ordinal of the field's ProtoOption type: 0 is a plain varint,
     * 1 a ZigZag varint and 2 a fixed 32-bit value; any other ordinal writes nothing. A zero with
     * defaults skipped returns before the config is read, so a missing ProtoOption raises no error
     * in that case.
     */
    public final void encodeInt(FieldInfo field, int i, boolean z) throws IOException {
        if (!z || i != 0) {
            ProtoOption option = (ProtoOption) field.properties.get(ProtoOption.class);
            if (option == null) {
                throw new ProtoEncodingException("Field has no @Protobuf config");
            }
            int iOrdinal = option.getType().ordinal();
            if (iOrdinal == 0) {
                writeVarint32(option.getNumber() << 3);
                writeVarint32(i);
                return;
            }
            if (iOrdinal == 1) {
                // ZigZag encoding
                writeVarint32(option.getNumber() << 3);
                // ZigZag maps signed values to unsigned ones so small magnitudes stay short. For
                // -1, (-1 + -1) is -2, -1 >> 31 is -1, and -2 ^ -1 gives 1; 1 gives 2 and -2 gives
                // 3.
                writeVarint32((i + i) ^ (i >> 31));
            } else {
                if (iOrdinal != 2) {
                    return;
                }
                writeVarint32((option.getNumber() << 3) | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
            }
        }
    }

    @Override

    public final EncoderContext add(FieldInfo field, long j) throws IOException {
        encodeLong(field, j, true);
        return this;
    }

    /**
     * Long counterpart of encodeInt with the same type ordinals; its fixed form uses wire type 1
     * and eight bytes.
     */
    public final void encodeLong(FieldInfo field, long j, boolean z) throws IOException {
        if (!z || j != 0) {
            ProtoOption option = (ProtoOption) field.properties.get(ProtoOption.class);
            if (option == null) {
                throw new ProtoEncodingException("Field has no @Protobuf config");
            }
            int iOrdinal = option.getType().ordinal();
            if (iOrdinal == 0) {
                writeVarint32(option.getNumber() << 3);
                writeVarint64(j);
                return;
            }
            if (iOrdinal == 1) {
                // ZigZag encoding
                writeVarint32(option.getNumber() << 3);
                // 64-bit ZigZag: for -3, -3 >> 63 is -1, -3 + -3 is -6, and -1 ^ -6 gives 5.
                writeVarint64((j >> 63) ^ (j + j));
            } else {
                if (iOrdinal != 2) {
                    return;
                }
                writeVarint32((option.getNumber() << 3) | 1);
                this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
            }
        }
    }

    /**
     * Writes a length-delimited nested message. The encoder first runs against a ByteCounterStream
     * to learn the body size. Then the tag and that size are written, and the encoder runs again
     * against the real stream, so it must produce the same bytes both times. Each nesting level
     * doubles the encoding work beneath it.
     */
    public final void encodeNested(Consumer3 consumer3, FieldInfo field, Object obj, boolean z) throws IOException {
        long j;
        // First pass only counts the bytes, to write the length prefix.
        ByteCounterStream counter = new ByteCounterStream((byte) 1);
        counter.count = 0L;
        try {
            OutputStream outputStream = this.out;
            this.out = counter;
            try {
                consumer3.encode(obj, this);
            } finally {
                // Restoring out in finally keeps later writes going to the real stream even if the
                // measuring pass throws.
                this.out = outputStream;
            }
            j = counter.count;
        } catch (Throwable th) {
            // Closes the counter while keeping the original failure, attaching any failure from
            // close as suppressed.
            try {
                counter.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        counter.close();
        // A nested message with no bytes is dropped entirely when defaults are skipped.
        if (z && j == 0) {
            return;
        }
        writeVarint32((getFieldNumber(field) << 3) | 2);
        writeVarint64(j);
        consumer3.encode(obj, this);
    }
}
