/*
 * Static helpers for text-selection offsets and URL percent coding. createBidiRange resolves both
 * handles through resolveOffset, and resolveSelection and withOffset build z67 results from s67
 * data. percentEncode and percentDecode first scan for a character that needs changing. They
 * return a plain substring when there is none and start an id0 buffer when there is.
 */
package unnamed;

public abstract class UrlCoder {
    /**
     * Uppercase digits, so escapes come out like %2F.
     */
    public static final char[] HEX_DIGITS =
        {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public final static a77 createBidiRange(v77 info, nb0 manager) {
        boolean crossed = info.i() == q42.CROSSED;
        return new a77(
                resolveOffset(info.j(), crossed, true, info.k(), manager),
                resolveOffset(info.h(), crossed, false, info.g(), manager),
                crossed);
    }

    public static final z67 resolveOffset(s67 info, boolean crossed, boolean isStartHandle, int slot, nb0 manager) {
        int offset = isStartHandle ? info.c : info.d;
        if (slot != info.b) {
            // When slot differs from info.b, the handle's stored offset is used without asking the
            // manager.
            return info.a(offset);
        }
        // An uncrossed start handle takes the high half and an uncrossed end handle the low half.
        // Crossing swaps both.
        long pixelLocation = manager.m(info, offset);
        // The packed range holds the start in the high half and the end in the low half.
        return info.a(crossed ^ isStartHandle ? (int) (pixelLocation >> 32) : (int) (pixelLocation & 4294967295L));
    }

    public static String percentEncode(int start, int end, int options, String input, String encodeSet,
                                       boolean alreadyEncoded) {
        // Bit 1 resets start to 0, bit 2 sets end to the length and bit 8 clears alreadyEncoded.
        // Bits 16, 32 and 64 turn off strict, plus-as-space and non-ASCII pass-through, each of
        // which is on while its bit is clear.
        if ((options & 1) != 0) {
            start = 0;
        }
        if ((options & 2) != 0) {
            end = input.length();
        }
        if ((options & 8) != 0) {
            alreadyEncoded = false;
        }
        boolean strict = (options & 16) == 0;
        boolean plusIsSpace = (options & 32) == 0;
        boolean unicodeAllowed = (options & 64) == 0;

        int i = start;
        while (i < end) {
            int c = input.codePointAt(i);
            if (c >= 0x20 && c != 0x7f && (c < 0x80 || unicodeAllowed) && !StringsKt.w(encodeSet, (char) c)
                    && (c != 0x25 || alreadyEncoded && (!strict || isPercentEncodedAt(i, end, input)))
                    && (c != 0x2b || !plusIsSpace)) {
                i += Character.charCount(c);
                continue;
            }

            id0 out = new id0();
            out.y0(start, i, input);
            id0 pendingBytes = null;

            int codePoint;
            for (; i < end; i += Character.charCount(codePoint)) {
                codePoint = input.codePointAt(i);

                // Already encoded input drops tab, line feed, form feed and carriage return.
                if (!alreadyEncoded || codePoint != 0x09 && codePoint != 0x0a && codePoint != 0x0c && codePoint != 0x0d) {
                    // encodeSet is compared by reference, so a space becomes + only when that same
                    // string object is passed in. Otherwise the space goes through the checks
                    // below.
                    if (codePoint == 0x20 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.z0("+");
                    } else if (codePoint == 0x2b && plusIsSpace) {
                        // A plus that would read as a space stays + for already-encoded input and
                        // becomes %2B otherwise.
                        out.z0(alreadyEncoded ? "+" : "%2B");
                    } else if (
                            codePoint >= 0x20 &&
                                    codePoint != 0x7f &&
                                    (codePoint < 0x80 || unicodeAllowed) &&
                                    !StringsKt.w(encodeSet, (char) codePoint) &&
                                    (codePoint != 0x25 || alreadyEncoded && (!strict || isPercentEncodedAt(i, end, input)))
                    ) {
                        out.A0(codePoint);
                    } else {
                        // A single pendingBytes buffer serves the whole loop. Each byte it yields
                        // becomes % plus two hex digits, so a byte 0x0A gives %0A.
                        if (pendingBytes == null) pendingBytes = new id0();
                        pendingBytes.A0(codePoint);

                        while (!pendingBytes.j()) {
                            byte b = pendingBytes.t();
                            out.t0(0x25);
                            out.t0(HEX_DIGITS[(b & 0xff) >> 4 & 0xf]);
                            out.t0(HEX_DIGITS[b & 0xf]);
                        }
                    }
                }
            }
            return out.d0();
        }
        return input.substring(start, end);
    }

    public static final z67 withOffset(z67 anchor, s67 info, int offset) {
        qs6 direction = info.f.a(offset);
        long selectableId = anchor.c;
        return new z67(direction, offset, selectableId);
    }

    /**
     * True only for a % at position followed by two characters that u89.l accepts. For example,
     * "%2F" at 0 with limit 3 passes because lastDigit 2 < 3.
     */
    public final static boolean isPercentEncodedAt(int position, int limit, String encodedString) {
        int lastDigit = position + 2;
        return lastDigit < limit && encodedString.charAt(position) == '%' && u89.l(encodedString.charAt(position + 1)) != -1 && u89.l(encodedString.charAt(lastDigit)) != -1;
    }

    public static final z67 resolveSelection(v77 info, s67 selection, z67 finalSelection) {
        // When info.a() is true, fixedOffset comes from selection.c and the drag position from
        // info.k(). Otherwise they come from selection.d and info.g().
        int fixedOffset = info.a() ? selection.c : selection.d;
        int dragEnd = info.a() ? info.k() : info.g();
        int anchor = selection.b;
        ce8 textDelegate = selection.f;
        int previousOffset = selection.e;
        if (dragEnd != anchor) {
            return selection.a(fixedOffset);
        }
        ri5 startOffset = new ri5(selection, fixedOffset, (byte) 1);
        rk4 mode = rk4.NONE;
        rh4 start = aha.c(mode, startOffset);
        int last = info.a() ? selection.d : selection.c;
        c77 calcEnd = new c77(selection, fixedOffset, last, info, start);
        rh4 end = aha.c(mode, calcEnd);

        if (selection.a != finalSelection.c) {
            return (z67) end.getValue();
        }
        if (fixedOffset == previousOffset) return finalSelection;
        int lineStart = textDelegate.b.d(previousOffset);
        if (((Number) start.getValue()).intValue() != lineStart) {
            return (z67) end.getValue();
        }
        int selectionStart = finalSelection.b;
        long wordBoundary = textDelegate.k(selectionStart);
        boolean isStartHandle = info.a();
        // For the start handle uncrossed, this fires when fixedOffset moved below previousOffset.
        // Crossing flips the comparison, and the end handle uses the opposite. In that case end is
        // returned only if finalSelection.b lies on an edge of its word from textDelegate.k.
        if (previousOffset == -1 || fixedOffset != previousOffset
                && ((isStartHandle ^ (selection.b() == q42.CROSSED)) ? fixedOffset < previousOffset : fixedOffset > previousOffset)) {
            if (selectionStart != (int) (wordBoundary >> 32) && selectionStart != (int) (wordBoundary & 4294967295L)) {
                return selection.a(fixedOffset);
            }
            return (z67) end.getValue();
        }
        return selection.a(fixedOffset);
    }

    public static String percentDecode(int start, int end, int options, String input) {
        if ((options & 1) != 0) {
            start = 0;
        }
        if ((options & 2) != 0) {
            end = input.length();
        }
        // While bit 4 is clear, + decodes to a space. Bits 1 and 2 reset start and end as in
        // percentEncode.
        boolean plusIsSpace = (options & 4) == 0;

        int i = start;
        while (i < end) {
            char c = input.charAt(i);
            if (c != 0x25 && (c != 0x2b || !plusIsSpace)) {
                i++;
                continue;
            }

            id0 out = new id0();
            out.y0(start, i, input);
            while (i < end) {
                int codePoint = input.codePointAt(i);
                int lastDigit;
                // A valid %XY becomes the single byte (d1 << 4) + d2, so "%41" gives 0x41 and i
                // jumps three characters. A % without two hex digits, or too close to end, is
                // copied as is.
                if (codePoint == 0x25 && (lastDigit = i + 2) < end) {
                    int d1 = u89.l(input.charAt(i + 1));
                    int d2 = u89.l(input.charAt(lastDigit));
                    if (d1 != -1 && d2 != -1) {
                        out.t0((d1 << 4) + d2);
                        i = Character.charCount(codePoint) + lastDigit;
                        continue;
                    }
                } else if (codePoint == 0x2b && plusIsSpace) {
                    out.t0(0x20);
                    i++;
                    continue;
                }
                out.A0(codePoint);
                i += Character.charCount(codePoint);
            }
            return out.d0();
        }
        return input.substring(start, end);
    }
}
