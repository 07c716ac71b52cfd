package unnamed;

/** A raw HTML construct that may span lines (comment, processing instruction, declaration, CDATA, raw-text tag): whether a line ends it. */
public abstract class HtmlBlockState {
    public abstract boolean isEnd(String line);
}
