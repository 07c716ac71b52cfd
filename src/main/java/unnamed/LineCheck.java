package unnamed;

import java.util.List;
import java.util.Set;

/** Whether line i of a message opens display math: a paragraph or quote line, outside inline code, that parseDisplayMath accepts. */
public final class LineCheck {
    public final Set paragraphLines;
    public final Set excludedLines;
    public final List lines;

    public LineCheck(Set paragraphLines, Set excludedLines, List lines, byte kind) {
        this.paragraphLines = paragraphLines;
        this.excludedLines = excludedLines;
        this.lines = lines;
    }

    public Object test(int line) {
        String text = (String) lines.get(line);
        if (!paragraphLines.contains(line) && !TextMatch.startsWith(Texts.trimStart(text).toString(), ">", false)
                || excludedLines.contains(line)) {
            return Boolean.FALSE;
        }
        return MathTextUtils.parseDisplayMath(text) != null;
    }
}
