package unnamed;

import kotlin.jvm.functions.Function1;

/** Drops a quote marker ("> ") from a line of a display-math block, as the closing-line check does. */
public final class TextSpanPad implements Function1 {
    public TextSpanPad(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        String line = (String) value;
        String trimmedStart = Texts.trimStart(line).toString();
        return TextMatch.startsWith(trimmedStart, ">", false) ? Texts.removePrefix(Texts.drop(1, trimmedStart), " ") : line;
    }
}
