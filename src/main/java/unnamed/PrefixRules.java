package unnamed;

/** How a message prefix is marked: the text that opens it and the text that closes it. */
public final class PrefixRules {
    public final String open;
    public final String close;

    public PrefixRules(String open, String close) {
        this.open = open;
        this.close = close;
    }
}
