package unnamed;

/**
 * Finds the prefix a user message's text opens with: a bracketed tag at the very start
 * ("[tag] rest"; a markdown link "[text](url)" is no tag). The text after the tag, with leading blanks dropped, is the message text.
 */
public final class MessagePrefixParser {
    public static final PrefixRules rules = new PrefixRules("[", "]");

    private MessagePrefixParser() {
    }

    /** The prefix and the rest of text, or null when text does not open with a non-blank tag. */
    public static ParsedPrefix parse(String text) {
        if (!text.startsWith(rules.open)) {
            return null;
        }
        int end = text.indexOf(rules.close, rules.open.length());
        if (end < 0 || text.startsWith("(", end + rules.close.length())) {
            return null;
        }
        String prefix = text.substring(rules.open.length(), end).trim();
        if (prefix.isEmpty() || prefix.indexOf('\n') >= 0) {
            return null;
        }
        return new ParsedPrefix(prefix, text.substring(end + rules.close.length()).trim());
    }
}
