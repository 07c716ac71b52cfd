package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The user texts that are commands rather than prose: "/name args" (the composer's slash commands). */
public final class TextPatterns {
    private static final Pattern COMMAND = Pattern.compile("^/([A-Za-z0-9_-]+)(\\s[\\s\\S]*)?$");

    private TextPatterns() {
    }

    /** The command name text calls, or null when text is no command. */
    public static String match(String text) {
        Matcher m = COMMAND.matcher(text.trim());
        return m.matches() ? m.group(1) : null;
    }
}
