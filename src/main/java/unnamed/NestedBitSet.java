/*
 * A single mutable class reused for unrelated jobs. The job is set by the type byte and by what
 * delegate holds, and bits changes meaning with it. As type 0 it is a growable bit set: bits holds
 * positions 0 to 63, and a chained NestedBitSet in delegate, created on demand, holds position 64
 * onward. Other constructors make it a lock-guarded counter, an ExtractorInput wrapper whose
 * positions are shifted back by bits, a header reader over a LineSource, or an orientation helper
 * for resolveEdge. Interface methods cast delegate to whatever type they need, so calling one
 * meant for another job fails at the cast or on null.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicLong;

public final class NestedBitSet implements ResultFunction, ExtractorInput, OutputQueue, SeekSink {
    /**
     * Only 0 changes toString's output; any other value uses Object.toString.
     */
    public byte type;
    public long bits;
    public Object delegate;

    public NestedBitSet(Object object,long value,byte type){
        this.type = type;
        delegate = object;
        bits = value;
    }

    /**
     * Type 2 gets a fresh Object in delegate, used as the lock by nextCounter and runIfUnchanged;
     * every other type starts with bits 0 and no delegate.
     */
    public NestedBitSet(byte type) {
        this.type = type;
        switch (type) {
            case 2:
                delegate = new Object();
                return;
            default:
                bits = 0L;
                return;
        }
    }


    /**
     * Zeroes this word and every chained word, keeping the chain objects rather than dropping
     * them.
     */
    public void reset() {
            bits = 0;
            if ((NestedBitSet) delegate != null) {
                //do not create unnecessary elements
                ((NestedBitSet) delegate).reset();
            }
        }


    /**
     * Adds an empty type 0 word for positions 64 and up only when none exists.
     */
    public void ensureDelegate() {
            if ((NestedBitSet) delegate == null) {
                delegate = new NestedBitSet((byte) 0);
            }
    }

    /** Removes the bit, shifting the higher bits down; returns whether it was set. */
    public boolean clearBit(int bit) {
            // Positions of 64 or more recurse with 64 subtracted and create the next word if
            // needed, so clearing a high position can lengthen the chain.
            if (bit >= 64) {
                ensureDelegate();
                return ((NestedBitSet) delegate).clearBit(bit - 64);
            } else {
                long bitMask = 1L << bit;
                boolean value = (bits & bitMask) != 0;
                bits &= ~bitMask;
                // Bits below the position stay and the rest move down one, with the cleared slot's
                // zero rotating into bit 63. Example: bits 1011 and clearBit(1) report true,
                // giving 1001, low part 1 and high part 1000 shifted to 100, so the result is 101.
                bits = bits & (bitMask - 1) | Long.rotateRight(bits & ~(bitMask - 1), 1);
                // The next word's bit 0 moves into bit 63, and that word is then shifted down
                // itself, so the removal ripples through the whole chain.
                if ((NestedBitSet) delegate != null) {
                    if (((NestedBitSet) delegate).getBit(0)) {
                        setBit(63);
                    }
                    ((NestedBitSet) delegate).clearBit(0);
                }
                return value;
            }

    }


    /** Returns whether the bit has been set or not. */
    public boolean getBit(int bit) {
            // Reading a high position also creates a missing next word, which reads as false.
            if (bit >= 64) {
                ensureDelegate();
                return ((NestedBitSet) delegate).getBit(bit - 64);
            } else {
                return (bits & (1L << bit)) != 0;
            }
        }


        /** Sets the bit to 'true'. */
        public void setBit(int bit) {
            if (bit >= 64) {
                ensureDelegate();
                ((NestedBitSet) delegate).setBit(bit - 64);
            } else {
                bits |= (1L << bit);
            }
        }


    /** Sets the bit to 'false'. */
    public void unsetBit(int bit) {
            if (bit >= 64) {
                // Clearing beyond the chain does nothing, since missing words already read as
                // zero.
                if ((NestedBitSet) delegate != null) {
                    //do not create unnecessary elements
                    ((NestedBitSet) delegate).unsetBit(bit - 64);
                }
            } else {
                bits &= ~(1L << bit);
            }
    }


    @Override
    public boolean a(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        // The ExtractorInput calls forward unchanged to the wrapped input; only e, getLength and
        // getPosition subtract bits.
        return ((ExtractorInput) this.delegate).a(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public boolean c(int length, boolean allowEndOfInput) {
        return ((ExtractorInput) this.delegate).c(length, allowEndOfInput);
    }

    @Override
    public boolean d(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return ((ExtractorInput) this.delegate).d(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public long e() {
        // For the type 5 wrapper, bits is the read index fixed at construction, so position 1000
        // with index 400 reports 600.
        return ((ExtractorInput) this.delegate).e() - this.bits;
    }

    @Override
    public void f(int length) {
        ((ExtractorInput) this.delegate).f(length);
    }

    @Override
    public int g(int length) {
        return ((ExtractorInput) this.delegate).g(length);
    }

    @Override
    public long getLength() {
        return ((ExtractorInput) this.delegate).getLength() - this.bits;
    }

    @Override
    public long getPosition() {
        return ((ExtractorInput) this.delegate).getPosition() - this.bits;
    }

    @Override
    public int h(byte[] buffer, int offset, int length) {
        return ((ExtractorInput) this.delegate).h(buffer, offset, length);
    }

    @Override
    public void j() {
        ((ExtractorInput) this.delegate).j();
    }

    @Override
    public void k(int length) {
        ((ExtractorInput) this.delegate).k(length);
    }

    @Override
    public void l() {
        ((OutputQueue) this.delegate).l();
    }

    @Override
    public void o(byte[] buffer, int offset, int length) {
        ((ExtractorInput) this.delegate).o(buffer, offset, length);
    }

    /**
     * The exception is ignored; the current bits value is written into the CounterHolder's
     * AtomicLong.
     */
    @Override
    public void p(Exception exception) {
        ((AtomicLong) ((CounterHolder) this.delegate).counter).set(this.bits);
    }

    @Override
    public TrackOutput s(int id, int trackType) {
        return ((OutputQueue) this.delegate).s(id, trackType);
    }

    /**
     * The delegate receives an OffsetShiftedRange built from this object, with b as both its
     * second and third arguments.
     */
    @Override
    public void t(CameraState b) {
        ((OutputQueue) this.delegate).t(new OffsetShiftedRange(this, b, b));
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws ParserException, ReadException, DataSourceException, EndOfStreamException, ContentException, ErrorWithCode {
        return ((ExtractorInput) this.delegate).read(buffer, offset, length);
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        ((ExtractorInput) this.delegate).readFully(buffer, offset, length);
    }

    @Override
    public Object apply(Object obj) {
        // Stores bits as next_request_ms for the TransportContext in delegate, using the
        // SQLiteDatabase passed in, and always returns null.
        long nextRequestMs = this.bits;
        String[] selectionArgs = new String[2];
        TransportContext transportContext = (TransportContext) this.delegate;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        TransportSettings encodedDbHandle = TransportConstants.settings;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
        selectionArgs[0] = transportContext.backendName;
        Priority priority = transportContext.priority;
        selectionArgs[1] = String.valueOf(PriorityMapper.a(priority));
        // Updates the row matching the backend name and the PriorityMapper.a value of the
        // priority. If no row changed, it inserts one with all three columns.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", selectionArgs) < 1) {
            contentValues.put("backend_name", transportContext.backendName);
            contentValues.put("priority", Integer.valueOf(PriorityMapper.a(priority)));
            database.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

    /**
     * Increments bits under delegate's lock and returns the new value; a caller keeps it to hand
     * to runIfUnchanged later.
     */
    public long nextCounter() {
        long bits;
        synchronized (delegate){
            bits = ++this.bits >> 0;
        }
        return bits;
    }

    /**
     * The condition that the input's position is at least readIndex goes to Assertions.f before
     * readIndex is stored as the offset to subtract.
     */
    public NestedBitSet(ExtractorInput extractorInput, long readIndex) {
        this.type = (byte) 5;
        this.delegate = extractorInput;
            Assertions.f(extractorInput.getPosition() >= readIndex);
            bits = readIndex;
        }

    /**
     * Passes bits to lineAt and lowers it by each line's length; an empty line ends the block and
     * returns the collected headers.
     */
    public Headers readHeaders() {
        PathBuilder httpHeaders = new PathBuilder((byte) 0);
        while (true) {
            String line = ((LineSource) delegate).lineAt(bits);
            bits -= ((long) line.length());
            if (line.length() == 0) {
                return HeadersUtil.b(httpHeaders);
            }
            // With an index other than -1, the text before it is the name and the text after it is
            // the value. Otherwise a line starting with ':' gives an empty name and the rest as
            // value, and any other line is stored whole under an empty name.
            int colonIndex = StringsKt.G(line, ':', 1, 4);
            if (colonIndex != -1) {
                String substring = line.substring(0,colonIndex);
                colonIndex += 1;
                HeadersUtil.a(httpHeaders, substring, line.substring(
                        colonIndex));
            } else if (line.charAt(0) == ':') {
                HeadersUtil.a(httpHeaders, "", line.substring(1));
            } else {
                HeadersUtil.a(httpHeaders, "", line);
            }
        }
    }


    public NestedBitSet(LineSource lineSource) {
        this.type = (byte) 1;
        this.delegate = lineSource;
            // Starting value passed to lineAt, lowered by readHeaders as lines are consumed.
            bits = 262144L;
        }

    public NestedBitSet(Orientation orientation, int i) {
        // Setting the low bit of i discards the orientation, so resolveEdge takes its
        // orientation-free path.
        this((i & 1) != 0 ? null : orientation, 0L, (byte) 7);
    }
        public NestedBitSet(long InnerElementLimiter, Object value, byte type) {
            this.type = type;
            bits = InnerElementLimiter;
            delegate = value;
    }

    public float toFloat(long j) {
        // The long packs two floats as raw int bits; Horizontal reads the high 32 bits and any
        // other orientation the low 32.
        return Float.intBitsToFloat((int) ((Orientation) delegate == Orientation.Horizontal? j >> 32L :  j & 0xffffffffL));
    }

    /**
     * Combines j with the stored bits through OptionalValue.e and stores the result. The measure
     * is then OptionalValue.c of the whole value without an orientation, or the absolute axis
     * float with one.
     */
    public static long resolveEdge(NestedBitSet NestedBitSet, long j, float f) {
        j = OptionalValue.e(NestedBitSet.bits, j);
        NestedBitSet.bits = j;
        float c = ((Orientation) NestedBitSet.delegate == null)? OptionalValue.c(j) : Math.abs(NestedBitSet.toFloat(j));
        long j2;
        // Only a measure that is positive and at least f builds a value; zero, negative, smaller
        // or NaN measures return the fixed constant.
        if (!(c <= 0.0f) && c >= f) {
            if ((Orientation) NestedBitSet.delegate ==null) {

                    long j3 = NestedBitSet.bits;
                    float c2 = OptionalValue.c(j3);
                    // Without an orientation, each half is divided by c and repacked. The result
                    // goes with f to OptionalValue.f, and OptionalValue.d then combines that with
                    // bits.
                    float intBitsToFloat = Float.intBitsToFloat((int) (j3 >> 32)) / c2;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (j3 & 4294967295L)) / c2;
                j3 = OptionalValue.f(f, (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(intBitsToFloat2)) & 4294967295L));
                j2 = OptionalValue.d(NestedBitSet.bits, j3);
            } else {
                // The axis float moves toward zero by f while the cross value is kept: axis 10
                // with f 3 gives 7, and -10 gives -7. Horizontal puts the axis in the high half;
                // other orientations put it in the low half.
                float toFloat = NestedBitSet.toFloat(NestedBitSet.bits) - (Math.signum(NestedBitSet.toFloat(NestedBitSet.bits)) * f);
                long j4 = NestedBitSet.bits;
                float intBitsToFloat3 = Float.intBitsToFloat((int) ((Orientation) NestedBitSet.delegate == Orientation.Horizontal ? j4 & 4294967295L : j4 >> 32));
                if ((Orientation) NestedBitSet.delegate == Orientation.Horizontal) {
                    j2 = ((long) Float.floatToRawIntBits(toFloat)) << 32;
                    j2 |= ((long) Float.floatToRawIntBits(intBitsToFloat3)) & 4294967295L;
                } else {
                    j2 = ((long) Float.floatToRawIntBits(intBitsToFloat3)) << 32;
                    j2 |= ((long) Float.floatToRawIntBits(toFloat)) & 4294967295L;
                }
            }
        } else {
            j2 = 9205357640488583168L;
        }
        return j2;
    }

    public boolean runIfUnchanged(long counter,ActionCallback action) {
            synchronized (delegate) {
                // Runs action under the lock only if no nextCounter call has changed bits since
                // counter was taken, and reports whether it ran.
                if (counter != this.bits) {
                    return false;
                }
                action.run();
                return true;
            }
    }

    /**
     * Counts set positions below bit across the chain; bits 1011 and bit 2 give 2. With no next
     * word, any bit of 64 or more counts the whole word.
     */
    public int countBitsBelow(int bit) {
            if ((NestedBitSet) delegate == null) {
                if (bit < 64) {
                    return Long.bitCount(bits & ((1L << bit) - 1));
                } else {
                    return Long.bitCount(bits);
                }
            } else if (bit < 64) {
                return Long.bitCount(bits & ((1L << bit) - 1));
            } else {
                int idx = ((NestedBitSet) delegate).countBitsBelow(bit - 64);
                return idx + Long.bitCount(bits);
            }

    }

    public void insertBit(int bit, boolean z) {
        if (bit >= 64) {
            ensureDelegate();
            ((NestedBitSet) delegate).insertBit(bit - 64, z);
            return;
        }
        // Bit 63 is captured before the shift pushes it out, so it can be carried into the next
        // word.
        boolean z2 = (this.bits & Long.MIN_VALUE) != 0;
        long j = (1L << bit) - 1;
        // Positions at and above bit move up one and lower ones stay: bits 101 with insertBit(1,
        // true) become 1001, then setBit makes 1011.
        this.bits =  ( this.bits & ~j) << 1 | (this.bits & j);
        if (z) {
            setBit(bit);
        } else {
            unsetBit(bit);
        }
        // The carried bit is inserted at position 0 of the next word, shifting that word up in
        // turn. A word is created only when the carried bit is set or a next word already exists.
        if (z2 || (NestedBitSet) this.delegate != null) {
            ensureDelegate();
            ((NestedBitSet) this.delegate).insertBit(0, z2);
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                if ((NestedBitSet) this.delegate == null) {
                    return Long.toBinaryString(this.bits);
                }
                // Higher words print first, separated by "xx", and each word is printed without
                // leading zeros.
                StringBuilder sb = new StringBuilder();
                sb.append(((NestedBitSet) this.delegate).toString());
                sb.append("xx");
                sb.append(Long.toBinaryString(this.bits));
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
