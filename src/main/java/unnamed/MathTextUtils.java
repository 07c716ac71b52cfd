/*
 * Finds and parses math written with dollar, \( and \[ delimiters, styles runs of superscript
 * characters with a given font, and builds a lazily cached volume icon. findMathSpan reads one
 * span starting at a given offset and reports its opener, content and closer offsets, while
 * parseDisplayMath reads a whole line that opens a display block. applySuperscripts and
 * flushSuperscriptSpan share a run-start cursor and a lazily created span builder, and the flush
 * must also be called once after the scan to close a trailing run.
 */
package unnamed;

public abstract class MathTextUtils {

    /**
     * Null until the first getVolumeUpIcon call; afterwards that same built instance is returned.
     */
    public static ImageVector cachedVolumeUpIcon;

    public static final ComposableLambda2 defaultConfig = new ComposableLambda2(94224795, false, new HashParams((byte) 3));

    /**
     * A quick pre-check: true for any '$' or the two-character openers \[ and \(, even when no
     * closer exists, so findMathSpan may still find nothing.
     */
    public static final boolean containsMathDelimiter(String str) {
        // Throws NullPointerException on a null string.
        str.getClass();
        return StringOps.containsChar(str, '$') || StringOps.containsString(str, "\\[", false) || StringOps.containsString(str, "\\(", false);
    }

    /**
     * Tries to read one math span that begins exactly at i and returns the opener start, content
     * start, content end and closer end; returns null when there is no opener at i, no closer on
     * the same line, or the content is blank. Example: for "\(x\)" at 0 the result is (0, 2, 3,
     * 5).
     */
    public static final MathSpan findMathSpan(int i, String str) {
        if (i < str.length()) {
            char c4 = str.charAt(i);
            // Backslash openers need a second character and are tried before dollar forms.
            if (c4 == '\\' && i + 1 < str.length()) {
                char charAt = str.charAt(i + 1);
                if (charAt == '(') {
                    String str2 = "\\)";
                    int i4 = i + 2;
                    int i5 = i4;
                    while (true) {
                        // Reaching the end of text or a newline means no closer, so spans never
                        // cross lines.
                        if (i5 >= str.length()) {
                            i5 = -1;
                            break;
                        }
                        char charAt2 = str.charAt(i5);
                        if (charAt2 == '\n') {
                            i5 = -1;
                            break;
                        }
                        // At each backslash the closer is checked first; any other backslash pair
                        // is skipped as an escape, so in "\\)" the first backslash and the second
                        // form a pair and the ')' does not close.
                        if (charAt2 == '\\' && i5 + 1 < str.length()) {
                            if (StringExt.regionMatchesAt(i5, str, str2, false)) {
                                break;
                            }
                            i5 += 2;
                        } else {
                            i5++;
                        }
                    }
                    if (i5 == -1) {
                        return null;
                    }
                    // Blank content such as "\( \)" is rejected.
                    if (StringOps.isBlank(str.substring(i4, i5))) {
                        return null;
                    }
                    return new MathSpan(i, i4, i5, i5 + 2);
                }
                // Same scan as above, with "\]" as the closer.
                if (charAt == '[') {
                    String str3 = "\\]";
                    int i6 = i + 2;
                    int i7 = i6;
                    while (true) {
                        if (i7 >= str.length()) {
                            i7 = -1;
                            break;
                        }
                        char charAt3 = str.charAt(i7);
                        if (charAt3 == '\n') {
                            i7 = -1;
                            break;
                        }
                        if (charAt3 == '\\' && i7 + 1 < str.length()) {
                            if (StringExt.regionMatchesAt(i7, str, str3, false)) {
                                break;
                            }
                            i7 += 2;
                        } else {
                            i7++;
                        }
                    }
                    if (i7 == -1) {
                        return null;
                    }
                    if (StringOps.isBlank(str.substring(i6, i7))) {
                        return null;
                    }
                    return new MathSpan(i, i6, i7, i7 + 2);
                }
            }
            // A backslash not followed by '(' or '[' also reaches here and yields null, since the
            // character is not '$'.
            if (str.charAt(i) == '$') {
                int i9 = i + 1;
                // "$$" opens a display span whose closer is the next "$$" outside an escape.
                if (i9 < str.length() && str.charAt(i9) == '$') {
                    int i10 = i + 2;
                    int i11 = i10;
                    while (true) {
                        if (i11 >= str.length()) {
                            i11 = -1;
                            break;
                        }
                        char charAt4 = str.charAt(i11);
                        if (charAt4 == '\n') {
                            i11 = -1;
                            break;
                        }
                        // Escaped characters are skipped two at a time, so "\$" never ends the
                        // span.
                        if (charAt4 == '\\' && i11 + 1 < str.length()) {
                            i11 += 2;
                        } else {
                            if (charAt4 == '$') {
                                int i12 = i11 + 1;
                                if (i12 < str.length() && str.charAt(i12) == '$') {
                                    break;
                                }
                            }
                            i11++;
                        }
                    }
                    if (i11 == -1) {
                        return null;
                    }
                    if (StringOps.isBlank(str.substring(i10, i11))) {
                        return null;
                    }
                    // The content lies between the two-character opener and closer.
                    return new MathSpan(i, i10, i11, i11 + 2);
                }
                // Single-dollar inline span: the search starts right after the opener.
                int i13 = i9;
                while (true) {
                    if (i13 >= str.length()) {
                        i13 = -1;
                        break;
                    }
                    char charAt5 = str.charAt(i13);
                    if (charAt5 == '\n') {
                        i13 = -1;
                        break;
                    }
                    if (charAt5 == '\\' && i13 + 1 < str.length()) {
                        i13 += 2;
                    } else if (charAt5 != '$') {
                        i13++;
                    } else {
                        int i14 = i13 + 1;
                        // A "$$" inside inline math is stepped over as a pair and does not close
                        // it.
                        if (i14 < str.length() && str.charAt(i14) == '$') {
                            i13 += 2;
                        } else {
                            // a lone '$' either closes the span or ends the search
                            if (i13 != i9 && !ArrayUtils.isWhitespaceOrSpace(str.charAt(i13 - 1))) {
                                String substring = str.substring(i9, i13);
                                // The content must be non-blank and neither start nor end with
                                // whitespace. Example: "$ x$" gives content " x", whose first
                                // character is a space, so it fails.
                                if (!StringOps.isBlank(substring) && !ArrayUtils.isWhitespaceOrSpace(StringOps.firstChar(substring)) && !ArrayUtils.isWhitespaceOrSpace(StringOps.lastChar(substring))) {
                                    break;
                                }
                            }
                            // The first lone '$' that fails these rules ends the search, so no
                            // later '$' is tried. Example: in "$5 and $6" the '$' at 7 follows a
                            // space, so null is returned.
                            i13 = -1;
                            break;
                        }
                    }
                }
                if (i13 == -1) {
                    return null;
                }
                // The inline closer is one character wide, e.g. "$x$" gives (0, 1, 2, 3).
                return new MathSpan(i, i9, i13, i13 + 1);
            }
        }
        return null;
    }

    /**
     * Builds the icon once and caches it in cachedVolumeUpIcon.
     */
    public static final ImageVector getVolumeUpIcon() {
        ImageVector imageVector = cachedVolumeUpIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The path coordinates below lie within a 24 by 24 square.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = DefaultTint.defaultValue;
        SolidColor solidColor = new SolidColor(Color2.defaultColor);
        PathBuilder pathBuilder = new PathBuilder((byte) 1);
        // Closed speaker outline from (3,9) down to (3,15), across to (7,15), out to (12,20), up
        // to (12,4) and back through (7,9).
        pathBuilder.moveTo(3.0f, 9.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.lineToRelative(5.0f, 5.0f);
        pathBuilder.lineTo(12.0f, 4.0f);
        pathBuilder.lineTo(7.0f, 9.0f);
        pathBuilder.lineTo(3.0f, 9.0f);
        pathBuilder.close();
        // Inner sound arc, closed by a vertical edge at x = 14.
        pathBuilder.moveTo(16.5f, 12.0f);
        pathBuilder.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
        pathBuilder.verticalLineToRelative(8.05f);
        pathBuilder.curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
        pathBuilder.close();
        // Outer sound arc, a band 2.06 units thick that starts at (14, 3.23).
        pathBuilder.moveTo(14.0f, 3.23f);
        pathBuilder.verticalLineToRelative(2.06f);
        pathBuilder.curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
        pathBuilder.reflectiveCurveToRelative(-2.11f, 5.85f, -5.0f, 6.71f);
        pathBuilder.verticalLineToRelative(2.06f);
        pathBuilder.curveToRelative(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f);
        pathBuilder.reflectiveCurveToRelative(-2.99f, -7.86f, -7.0f, -8.77f);
        pathBuilder.close();
        // The three closed sub-paths are added as one path filled with the solid default color.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 14336);
        ImageVector c = imageVectorBuilder.build();
        cachedVolumeUpIcon = c;
        return c;
    }

    /**
     * Reads a line that opens display math with "$$" or "\[", allowing up to three leading spaces
     * and an optional '>' quote marker. Returns the expected closer with null content when only
     * the opener is present, the trimmed content when the closer ends the same line, and null
     * otherwise.
     */
    public static DisplayMath parseDisplayMath(String text) {
        // Throws NullPointerException on null text.
        text.getClass();
        // i becomes the index of the first character that is not a space; only ' ' counts as a
        // space here, not tabs.
        int i = -1;
        int length = text.length();
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                break;
            }
            if (text.charAt(i2) != ' ') {
                i = i2;
                break;
            }
            i2++;
        }
        if (i == -1) {
            i = text.length();
        }
        // Example: "    $$" has i = 4 and is rejected; empty or all-space text has i equal to its
        // length and is rejected.
        if (i > 3 || i == text.length()) {
            return null;
        }
        String substring = text.substring(i);
        String str2 = StringOps.trimStart(substring).toString();
        // A '>' quote marker is dropped along with at most one following space.
        if (StringExt.startsWith(str2, ">", false)) {
            substring = StringOps.removePrefix(StringOps.drop(1, str2), " ");
        }
        String str3 = substring;
        // "$$" is tried before "\[", and the closer always matches its opener.
        Pair2 pair2 = StringExt.startsWith(str3, "$$", false) ? new Pair2("$$", "$$") : StringExt.startsWith(str3, "\\[", false) ? new Pair2("\\[", "\\]") : null;
        if (pair2 == null) {
            return null;
        }
        String str4 = (String) pair2.first;
        String str5 = (String) pair2.second;
        String str6 = StringOps.removePrefix(str3, str4);
        if (StringOps.isBlank(str6)) {
            // An opener with nothing after it starts a block whose content is on later lines.
            return new DisplayMath(str5, null);
        }
        int indexOf = StringOps.indexOf(str6, str5, 6);
        // Only blanks may follow the closer. Example: "$$x$$ y" leaves " y" and gives null, while
        // "$$ x $$" gives content "x".
        if (indexOf < 0 || !StringOps.isBlank(str6.substring(str5.length() + indexOf))) {
            return null;
        }
        return new DisplayMath(str5, StringOps.trim(str6.substring(0, indexOf)).toString());
    }

    /**
     * Returns the input unchanged when options is null, the text is empty or it has no superscript
     * characters; otherwise it returns a copy in which each run of superscript characters carries
     * a style using options. Example: "x²³y" gets one span covering [1, 3).
     */
    public static final Environment2 applySuperscripts(Environment2 Environment2Var, FontSource options) {
        Environment2Var.getClass();
        String Environment2Value = Environment2Var.text;
        if (options != null) {
            if (Environment2Var.length() == 0) {
                return Environment2Var;
            }
            // The cursor holds the start of the open run, with -1 meaning none; the ObjectRef
            // holds the builder, created only when the first run is flushed.
            CursorIndex Environment2Value2 = new CursorIndex();
            Environment2Value2.value = -1;
            ObjectRef objectRef = new ObjectRef();
            int length = Environment2Value.length();
            // runs of superscript-like characters get the given style
            for (int i = 0; i < length; i++) {
                char charAt = Environment2Value.charAt(i);
                // Superscript characters here are the range U+2070 to U+209F plus ², ³, ¹ and º;
                // any other character closes the open run.
                if (('\u2070' > charAt || charAt >= '\u20a0') && charAt != '\u00b2' && charAt != '\u00b3' && charAt != '\u00b9' && charAt != '\u00ba') {
                    flushSuperscriptSpan(Environment2Value2, objectRef, Environment2Var, options, i);
                } else if (Environment2Value2.value < 0) {
                    Environment2Value2.value = i;
                }
            }
            // Closes a run that reaches the end of the text.
            flushSuperscriptSpan(Environment2Value2, objectRef, Environment2Var, options, Environment2Value.length());
            SpanBuilder spanBuilder = (SpanBuilder) objectRef.element;
            if (spanBuilder != null) {
                return spanBuilder.finish();
            }
        }
        return Environment2Var;
    }

    /**
     * Does nothing when no run is open; otherwise records a span from the run start up to i and
     * resets the cursor.
     */
    public static final void flushSuperscriptSpan(CursorIndex CursorIndex2, ObjectRef objectRef, Environment2 Environment2Var, FontSource options, int i) {
        if (CursorIndex2.value < 0) {
            return;
        }
        SpanBuilder spanBuilder2 = (SpanBuilder) objectRef.element;
        if (spanBuilder2 == null) {
            spanBuilder2 = new SpanBuilder(Environment2Var);
            objectRef.element = spanBuilder2;
        }
        // options is the only argument passed to the style besides the constants.
        SpanStyle spanStyle = new SpanStyle(0L, 0L, null, null, null, options, null, 0L, null, null, null, 0L, null, null, 65503);
        int i2 = CursorIndex2.value;
        spanBuilder2.spanStyles.add(new SpanMarker(spanStyle, i2, i, 8));
        // Without this reset, each following non-superscript character would add another span for
        // the same run.
        CursorIndex2.value = -1;
    }
}
