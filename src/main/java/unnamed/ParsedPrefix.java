package unnamed;

/** What MessagePrefixParser.parse found: the prefix and the text after it. */
public final class ParsedPrefix {
    public final String prefix;
    public final String text;

    public ParsedPrefix(String prefix, String text) {
        this.prefix = prefix;
        this.text = text;
    }
}
