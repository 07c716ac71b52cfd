/*
 * Two groups of static helpers. One finds grapheme boundaries in a String, preferring the emoji
 * processor from getEmojiCompat and falling back to a BreakIterator character instance. The other
 * splits an Annex B byte stream into slices: splitNalUnits repeatedly calls findNalUnitStart to
 * locate the next 00 00 01 code, then scans forward from each payload to the next code or the
 * buffer end. colorToRgbaString formats an ARGB int in CSS rgba notation.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spanned;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.util.Arrays;
import java.util.Locale;

public abstract class MediaUtils {
    /**
     * Returns the index after the grapheme at i. A result of -1 from the emoji path means no
     * answer, and the BreakIterator fallback then throws IllegalArgumentException for any i
     * outside 0..length.
     */
    public static final int nextGraphemeBoundary(int i, String str) {
        hr2 emojiCompat = getEmojiCompat();
        Integer num = null;
        if (emojiCompat != null) {
            // j0a.e receives whether the instance reports state 1, and j0a.d receives the string
            // for its null check, each with its message.
            j0a.e("Not initialized yet", emojiCompat.c() == 1);
            j0a.d(str, "charSequence cannot be null");
            ur2 processor = emojiCompat.e.b;
            processor.getClass();
            int spanEnd;
            found: {
                // Indices outside 0..length-1 skip the emoji processor and give -1. Inside that
                // range, for i = 40 in a 100-character string, the processor scans indices 24 to
                // 56.
                if (i >= 0 && i < str.length()) {
                    if ((Object) str instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) str;
                        // Only spans covering index i, from i to i + 1, are looked up, and the
                        // first one found decides the end.
                        yl8[] spans = spanned.getSpans(i, i + 1, yl8.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break found;
                        }
                    }
                    // Scan a small window around the index for the end of an emoji sequence.
                    spanEnd = ((sr2) processor.S(str, Math.max(0, i - 16), Math.min(str.length(), i + 16), Integer.MAX_VALUE, true,
                            new sr2(i))).h;
                } else {
                    spanEnd = -1;
                }
            }
            // A -1 from either emoji route leaves num null, which selects the BreakIterator
            // fallback below.
            Integer end = spanEnd;
            if (spanEnd != -1) {
                num = end;
            }
        }
        if (num != null) {
            return num.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.following(i);
    }

    // Splits an Annex B byte stream into read-only slices of its NAL units, without start codes.
    public static lp6 splitNalUnits(ByteBuffer byteBuffer) {
        // An empty remaining range returns the shared lp6.r without scanning.
        if (byteBuffer.remaining() == 0) {
            CueListEntry cueListEntry = CueList.d;
            return lp6.r;
        }
        // All reads use absolute indices on a read-only view, so the caller's buffer position and
        // limit stay as they were.
        ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        // findNalUnitStart returns the index of a 3-byte 00 00 01 code, so +3 lands on the first
        // payload byte: for 00 00 00 01 67 at 0 it returns 1, and position becomes 4. A buffer of
        // only zero bytes yields the limit, so position passes the limit and no unit is added.
        int position = findNalUnitStart(asReadOnlyBuffer.position(), asReadOnlyBuffer) + 3;
        rs9.r(4, "initialCapacity");
        // objArr starts with room for 4 slices, and count tracks how many are filled.
        Object[] objArr = new Object[4];
        int count = 0;
        // inUnit is true while scanning a payload for its end and false while seeking the next
        // start code.
        boolean inUnit = true;
        int unitStart = position;
        while (position < asReadOnlyBuffer.limit()) {
            if (inUnit) {
                // Advance to the next 00 00 00 or 00 00 01 sequence, or to the end of the buffer.
                while (true) {
                    // With fewer than 4 bytes left, only an exact 3-byte tail of 00 00 00 or 00 00
                    // 01 ends the unit early; any other tail belongs to the unit, which then runs
                    // to the limit.
                    if (position > asReadOnlyBuffer.limit() - 4) {
                        if (position == asReadOnlyBuffer.limit() - 3) {
                            short s = asReadOnlyBuffer.getShort(position);
                            byte b = asReadOnlyBuffer.get(position + 2);
                            if (s == 0 && (b == 0 || b == 1)) {
                                break;
                            }
                        }
                        position = asReadOnlyBuffer.limit();
                        break;
                    }
                    // Read big-endian, highBytes holds the bytes at position to position + 2, and
                    // lowBytes holds those at position + 1 to position + 3.
                    int word = asReadOnlyBuffer.getInt(position);
                    int highBytes = word & ~0xff;
                    // 00 00 00 or 00 00 01 starting at position ends the unit right there.
                    if (highBytes == 0 || highBytes == 256) {
                        break;
                    }
                    int lowBytes = 0xffffff & word;
                    // The same pattern starting one byte later ends the unit at position + 1.
                    if (lowBytes == 0 || lowBytes == 1) {
                        position++;
                        break;
                    }
                    // Two trailing zeros may begin a code at position + 2, so the scan steps 2;
                    // one trailing zero steps 3; otherwise no code fits in these 4 bytes and it
                    // steps 4. AA BB 00 00 01 steps 2, then stops on 00 00 01.
                    if ((0xffff & word) == 0) {
                        position += 2;
                        continue;
                    }
                    if ((word & 0xff) == 0) {
                        position += 3;
                        continue;
                    }
                    position += 4;
                }
                // The slice spans unitStart up to, but not including, position, and it shares
                // content with the original buffer.
                int length = position - unitStart;
                ByteBuffer duplicate = asReadOnlyBuffer.duplicate();
                ((Buffer) duplicate).position(unitStart);
                ((Buffer) duplicate).limit(length + unitStart);
                ByteBuffer slice = duplicate.slice();
                slice.getClass();
                int capacity = objArr.length;
                int newCount = count + 1;
                // t24.b decides the new capacity, and the array is copied only when that value
                // exceeds the current length.
                int expanded = t24.b(capacity, newCount);
                if (expanded > objArr.length) {
                    objArr = Arrays.copyOf(objArr, expanded);
                }
                objArr[count] = slice;
                inUnit = false;
                count = newCount;
                continue;
            }
            // The search for the next code starts at the end of the unit just taken. Reaching the
            // limit means only checked zero bytes remained, so the loop stops without adding an
            // empty slice.
            int nextStart = findNalUnitStart(position, asReadOnlyBuffer);
            if (nextStart == asReadOnlyBuffer.limit()) {
                break;
            }
            unitStart = nextStart + 3;
            position = unitStart;
            inUnit = true;
        }
        // Only the first count entries of objArr are filled; any entries after them are still
        // null.
        return CueList.n(count, objArr);
    }

    /**
     * Works like nextGraphemeBoundary in the other direction. The emoji instance's b is asked
     * about index i - 1, clamped to 0, so i = 0 asks about index 0; a -1 answer falls back to
     * BreakIterator.preceding(i).
     */
    public static final int previousGraphemeBoundary(int i, String str) {
        hr2 emojiCompat = getEmojiCompat();
        Integer num = null;
        if (emojiCompat != null) {
            Integer start = emojiCompat.b(str, Math.max(0, i - 1));
            if (start.intValue() != -1) {
                num = start;
            }
        }
        if (num != null) {
            return num.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.preceding(i);
    }

    /**
     * Returns the instance only when d() is true and c() equals 1; otherwise callers take the
     * BreakIterator path.
     */
    public static final hr2 getEmojiCompat() {
        if (hr2.d()) {
            hr2 a = hr2.a();
            if (a.c() == 1) {
                return a;
            }
        }
        return null;
    }

    // Returns the index just before the payload of the next start code, or the buffer limit.
    public static int findNalUnitStart(int i, ByteBuffer byteBuffer) {
        // Scans one byte at a time from i, and c0a.m checks that every byte skipped before the
        // code is zero.
        while (true) {
            int lastWordStart = byteBuffer.limit() - 4;
            boolean isZero = false;
            // With fewer than 4 bytes left, a 3-byte tail of 00 00 01 returns i, while a 00 00 00
            // tail or a shorter all-zero tail returns the limit.
            if (i > lastWordStart) {
                if (i <= byteBuffer.limit() - 3) {
                    c0a.m("Invalid NAL units", byteBuffer.getShort(i) == 0);
                    byte third = byteBuffer.get(i + 2);
                    if (third == 1) {
                        return i;
                    }
                    c0a.m("Invalid NAL units", third == 0 ? true : isZero);
                } else {
                    for (; i < byteBuffer.limit(); i++) {
                        c0a.m("Invalid NAL units", byteBuffer.get(i) == 0);
                    }
                }
                return byteBuffer.limit();
            }
            int word = byteBuffer.getInt(i);
            int highBytes = word & ~0xff;
            // highBytes of 256 means 00 00 01 starts at i.
            if (highBytes == 256) {
                return i;
            }
            c0a.m("Invalid Nal units", highBytes == 0);
            int lowByte = word & 0xff;
            // 00 00 00 01 at i: the 3-byte code starts at i + 1.
            if (lowByte == 1) {
                return i + 1;
            }
            if (lowByte == 0) {
                isZero = true;
            }
            // Only an all-zero word lets the scan move on by one byte.
            c0a.m("Invalid Nal units", isZero);
            i++;
        }
    }

    /**
     * Locale.US keeps a period as the decimal separator. Alpha is scaled to 0..1 with three
     * decimals, so 0x80FF0000, with alpha 128, gives rgba(255,0,0,0.502).
     */
    public static String colorToRgbaString(int i) {
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", new Object[]{Integer.valueOf(Color.red(i)), Integer.valueOf(Color.green(i)), Integer.valueOf(Color.blue(i)), Double.valueOf(Color.alpha(i) / 255.0d)});
    }
}
