/*
 * Writes one value to a ValueSink: kind 0 writes a String and every other kind writes a Boolean.
 * STRING_WRITER and BOOLEAN_WRITER are the two prepared instances.
 */
package unnamed;

import java.io.IOException;

public final class ValueWriter implements ExtensionSource {
    public static final ValueWriter STRING_WRITER = new ValueWriter((byte)0);
    public static final ValueWriter BOOLEAN_WRITER = new ValueWriter((byte)1);
    public final byte kind;

    public ValueWriter(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void write(final Object o, final Object o2) throws IOException {
        switch (this.kind) {
            default: {
                final Boolean b = (Boolean)o;
                // o2 must be a ValueSink, and IOException from the sink propagates to the caller.
                final ValueSink sink = (ValueSink)o2;
                final EncoderOptions options = EncoderConfig.DEFAULT;
                sink.writeBoolean(b);
                return;
            }
            case 0: {
                final String s = (String)o;
                final ValueSink sink = (ValueSink)o2;
                final EncoderOptions options = EncoderConfig.DEFAULT;
                sink.writeString(s);
                return;
            }
        }
    }
}
