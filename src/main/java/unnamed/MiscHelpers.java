/*
 * Unrelated static helpers. They include modifier builders that append one interaction element to
 * a Config2 chain, character and code point tests, and whitespace skipping over a range. There is
 * also a nanosecond difference that survives long overflow, and a step that wraps video encoder
 * info and records sizes in it. In builders that take an int mask, a set bit means "use the
 * default" for that optional argument.
 */
package unnamed;

import android.util.Size;
import android.view.KeyEvent;

import androidx.camera.video.internal.compat.quirk.MediaCodecInfoReportIncorrectInfoQuirk;

public abstract class MiscHelpers {
    public static final Config2 wrapModifier(Config2 modifier, Callback2 block, BindingFactory ripple, boolean enabled, Alignment isFocused, ActionCallback keyEvent) {
        Config2 element;
        // A non-null ripple goes into the element; otherwise the same element is built without
        // one.
        if (ripple != null) {
            element = new ToolBlockElement(block, ripple, false, enabled, null, isFocused, keyEvent);
        } else if (ripple == null) {
            element = new ToolBlockElement(block, null, false, enabled, null, isFocused, keyEvent);
        } else {
            Colors colors = Colors.DEFAULT;
            element = block != null
                    ? ModifierFactory.create(colors, block, ripple).then(new ToolBlockElement(block, null, false, enabled, null, isFocused, keyEvent))
                    : ShapeFactory.create(colors, new BindingModifierElement(ripple, enabled, isFocused, keyEvent));
        }
        return modifier.then(element);
    }

    public static Config2 wrapModifierWithDefaults(Config2 modifier, Callback2 block, RippleFactory ripple, boolean enabled, Alignment isFocused, ActionCallback keyEvent, int defaults) {
        // Mask bit 4 forces enabled to true and bit 0x10 drops isFocused. For example, defaults
        // 0x14 gives enabled true and no alignment, whatever was passed.
        return wrapModifier(modifier, block, ripple, (defaults & 4) != 0 ? true : enabled, (defaults & 0x10) != 0 ? null : isFocused, keyEvent);
    }

    /**
     * Mask bits 1, 2 and 4 reset enabled to true, data to null and isFocused to null. The
     * element's third argument is true here, whereas the wrapModifier elements pass false.
     */
    public static Config2 clickableElement(Config2 modifier, boolean enabled, String data, Alignment isFocused, ActionCallback keyEvent, int selectable) {
        boolean z = (selectable & 1) != 0 ? true : enabled;
        String str = (selectable & 2) != 0 ? null : data;
        Alignment alignment = (selectable & 4) != 0 ? null : isFocused;
        return modifier.then(new ToolBlockElement(null, null, true, z, str, alignment, keyEvent));
    }


    /**
     * Same scheme as above, with bit 8 also clearing label.
     */
    public static Config2 selectableElement(Config2 modifier, boolean enabled, String data, Alignment isFocused, String label, ActionCallback keyEvent, ActionCallback clickable, int i) {
        boolean z = (i & 1) != 0 ? true : enabled;
        String str = (i & 2) != 0 ? null : data;
        Alignment alignment = (i & 4) != 0 ? null : isFocused;
        String str2 = (i & 8) != 0 ? null : label;
        return modifier.then(new SelectableElement(clickable, keyEvent, null, alignment, str, str2, true, z));
    }

    /**
     * Linear scan starting at i, which must not be negative. Returns -1 when c is absent or i is
     * at or past the end; for example, 'b' in "abc" from 2 gives -1.
     */
    public static int indexOfChar(char c, CharSequence charSequence, int i) {
        int length = charSequence.length();
        while (i < length) {
            if (charSequence.charAt(i) == c) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * An existing wrapper is kept as is. A plain info is wrapped when the quirk is present, or
     * when size is given but reported unsupported, in which case a warning is logged. A plain info
     * needing neither is returned unchanged; a wrapper then records a non-null size in mSizes.
     */
    public static VideoEncoderInfo withSizeSupport(VideoEncoderInfo videoEncoderInfo, Size size) {
        VideoEncoderInfo videoEncoderInfoWrapper = videoEncoderInfo;
        if (!(videoEncoderInfo instanceof VideoEncoderInfoWrapper)) {
            if (ClipContent.quirks.find(MediaCodecInfoReportIncorrectInfoQuirk.class) != null) {
                videoEncoderInfoWrapper = new VideoEncoderInfoWrapper(videoEncoderInfo);
            } else if (size != null && !videoEncoderInfo.isSizeSupported(size.getWidth(), size.getHeight())) {
                VectorLog.logWarning("VideoEncoderInfoWrapper", "Detected that the device does not support a size " + size + " that should be valid in widths/heights = " + videoEncoderInfo.getSupportedWidths() + "/" + videoEncoderInfo.getSupportedHeights());
                videoEncoderInfoWrapper = new VideoEncoderInfoWrapper(videoEncoderInfo);
            }
        }
        if (size != null && (videoEncoderInfoWrapper instanceof VideoEncoderInfoWrapper)) {
            ((VideoEncoderInfoWrapper) videoEncoderInfoWrapper).mSizes.add(size);
        }
        return videoEncoderInfoWrapper;
    }

    /**
     * Only the sign matters: a negative input gives negative infinity, and zero or more gives
     * positive infinity.
     */
    public static final long infiniteOf(long seconds) {
        Clock clock = TimeSources.clock;
        return seconds < 0 ? TimeSources.NEGATIVE_INFINITY : TimeSources.POSITIVE_INFINITY;
    }

    /**
     * True for the left, right, up and down arrow keys, each compared through Keys.sameKey.
     */
    public static final boolean isArrowKey(KeyEvent event) {
        long keyCode = KeyEventMapper.keyOf(event);
        int origin = Keys.ORIGIN;
        return Keys.sameKey(keyCode, Keys.ARROW_LEFT) || Keys.sameKey(keyCode, Keys.ARROW_RIGHT) || Keys.sameKey(keyCode, Keys.ARROW_UP) || Keys.sameKey(keyCode, Keys.ARROW_DOWN);
    }

    /**
     * Accepts Character types 20 to 30, plus a fixed list of code points checked one by one. Those
     * types are dash, start, end, connector and other punctuation; math, currency, modifier and
     * other symbols; and initial and final quotes.
     */
    public static boolean isPunctuationCodePoint(int codePoint) {
        int type = Character.getType(codePoint);
        if (type != 20 && type != 21 && type != 22 && type != 23 && type != 24 && type != 25 && type != 26 && type != 27 && type != 28) {
            switch (type) {
                case 29:
                case 30:
                    break;
                default:
                    if (codePoint != 36 && codePoint != 43 && codePoint != 94 && codePoint != 96 && codePoint != 124 && codePoint != 126) {
                        switch (codePoint) {
                            case 60:
                            case 61:
                            case 62:
                                break;
                            default:
                                return false;
                        }
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * Tab, line feed, form feed, carriage return and space, or any code point of type
     * SPACE_SEPARATOR (12).
     */
    public static boolean isWhitespaceCodePoint(int codePoint) {
        return codePoint == 9 || codePoint == 10 || codePoint == 12 || codePoint == 13 || codePoint == 32 || Character.getType(codePoint) == 12;
    }

    /**
     * Returns start minus end as a duration in nanoseconds.
     */
    public static final long durationBetween(long start, long end) {
        DurationUnit unit = DurationUnit.NANOSECONDS;
        long difference = start - end;
        // Overflow of the subtraction
        if (((difference ^ start) & (~(difference ^ end))) < 0) {
            DurationUnit targetUnit = DurationUnit.MILLISECONDS;
            // On overflow, the difference is split into whole milliseconds plus the nanosecond
            // remainders and summed. For example, start Long.MAX_VALUE and end -1 give
            // 9223372036854 ms plus 775807 - (-1) = 775808 ns.
            return unit.compareTo(targetUnit) < 0 ? TimeSources.plus(Duration2.ofUnit((start / 1000000) - (end / 1000000), targetUnit), Duration2.ofUnit((start % 1000000) - (end % 1000000), unit)) : TimeSources.fromRaw(infiniteOf(difference));
        }
        return Duration2.ofUnit(difference, unit);
    }

    /**
     * Returns the first index in [start, end) that is neither tab nor space, or end if every
     * character is one.
     */
    public static int skipSpacesForward(CharSequence source, int start, int end) {
        while (start < end) {
            char c = source.charAt(start);
            if (c != '\t' && c != ' ') {
                return start;
            }
            start++;
        }
        return end;
    }

    /**
     * Scans down from start to end inclusive and returns the first index that is neither tab nor
     * space, or end - 1 if there is none. For example, "ab  " with start 3 and end 0 gives 1.
     */
    public static int skipSpacesBackward(CharSequence source, int start, int end) {
        while (start >= end) {
            char c = source.charAt(start);
            if (c != '\t' && c != ' ') {
                return start;
            }
            start--;
        }
        return end - 1;
    }
}
