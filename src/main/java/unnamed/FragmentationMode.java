/*
 * Holds a fragmented flag plus a type byte that records which constructor made it. The header
 * constructor checks the frame opcode, copies up to four payload bytes and walks them with a
 * BitReader under the negotiated HeaderSupport. It throws HeaderParseException when a field it
 * reaches is unsupported and otherwise settles the flag. The no-argument constructor sets the flag
 * from whether DeviceQuirks reports SurfaceOrderQuirk. The two static instances are type 0, with
 * the flag true and false.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.nio.ByteBuffer;

public final class FragmentationMode implements Quirk {
    public static final FragmentationMode FRAGMENTED;
    public static final FragmentationMode UNFRAGMENTED;
    /**
     * Set by every constructor. toString only special-cases 0, so every other type prints Object's
     * default text.
     */
    public final byte type;
    public boolean fragmented;

    static {
        FragmentationMode fragmentationMode = new FragmentationMode((byte) 0, true);
        FRAGMENTED = fragmentationMode;
        FragmentationMode fragmentationMode2 = new FragmentationMode((byte) 0, false);
        UNFRAGMENTED = fragmentationMode2;
    }

    public FragmentationMode(final HeaderSupport negotiated, final Frame response) throws HeaderParseException {
        this.type = 3;
        final int opcode = response.opcode;
        final ByteBuffer payloadData = response.payload;
        boolean takeover_context = false;
        // Only opcodes 6 and 3 are accepted; any other value fails the argument check.
        Checks.checkArgument(opcode == 6 || opcode == 3);
        // Copies at most four bytes through a read-only view, so the frame buffer's own position
        // is left as it was. A shorter payload gives a shorter reader.
        final byte[] buf = new byte[Math.min(4, payloadData.remaining())];
        payloadData.asReadOnlyBuffer().get(buf);
        final BitReader iter = new BitReader(buf.length, buf);
        if (negotiated.leadingBitUnsupported) {
            throw new HeaderParseException();
        }
        // A set leading bit means not fragmented, and nothing more is read.
        if (!iter.readBit()) {
            // Two bits give a kind from 0 to 3, which decides which later fields are read or
            // skipped.
            final int bits = iter.readBits(2);
            final boolean client_no_context_takeover = iter.readBit();

            if (!negotiated.shortFormUnsupported) {
                // A clear flag ends parsing with fragmented set to true.
                if (client_no_context_takeover) {
                    // for kinds 0 and 3 this flag is not read and counts as set
                    final boolean flagSet = bits == 3 || bits == 0 ? true : iter.readBit();
                    iter.skipBit();
                    if (!negotiated.longFormSupported) {
                        throw new HeaderParseException();
                    }
                    if (iter.readBit()) {
                        if (!negotiated.optionalFieldSupported) {
                            throw new HeaderParseException();
                        }
                        iter.skipBit();
                    }
                    if (negotiated.extensionUnsupported) {
                        throw new HeaderParseException();
                    }
                    if (bits != 3) {
                        iter.skipBit();
                    }
                    iter.skipBits(negotiated.skippedBits);
                    // Kind 3 always has flagSet true, so the three-bit skip only happens for kind
                    // 1 with the flag read as clear.
                    if (bits != 2 && bits != 0) {
                        if (!flagSet) {
                            iter.skipBits(3);
                        }
                    }
                    // Kinds 0 and 3 use 255 and so come out fragmented. Kinds 1 and 2 read a byte:
                    // for example, 0 gives false and 5 gives true.
                    final int val = (bits == 3 || bits == 0) ? 255 : iter.readBits(8);
                    if (val != 0) {
                        takeover_context = true;
                    }
                    this.fragmented = takeover_context;

                } else {
                    this.fragmented = true;
                }
            } else {
                throw new HeaderParseException();
            }

        } else {
            this.fragmented = false;
        }
    }

    public FragmentationMode(final byte type, final boolean fragmented) {
        this.type = type;
        this.fragmented = fragmented;
    }

    public FragmentationMode(final Context ctx, final Looper looper) {
        this.type = 6;
        new AppContextHolder(ctx.getApplicationContext(), (byte) 3);
        new HandlerExecutor(new Handler(looper, null));
        new HandlerExecutor(new Handler(Looper.getMainLooper(), null));
    }

    public FragmentationMode() {
        this.type = 4;
        this.fragmented = DeviceQuirks.INSTANCE.get(SurfaceOrderQuirk.class) != null;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                // Prints the negated flag, so FRAGMENTED shows expected=false and UNFRAGMENTED
                // shows expected=true.
                return StringHelpers.finish(new StringBuilder("IncorrectFragmentation{expected="), !this.fragmented, "}");
            default:
                return super.toString();
        }
    }

    public void setFragmented(final boolean value) {
        // Assigns only when the value differs; setting the current value changes nothing.
        if (this.fragmented == value) {
            return;
        }
        this.fragmented = value;
    }

    public FragmentationMode(final byte type) {
        this.type = type;
    }
}
