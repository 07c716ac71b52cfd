package unnamed;

/** A raw-text element (script, style, textarea): ends on the line ClosingTagMatcher matches (its closing tag). */
public final class RawTagBlock extends HtmlBlockState {
    public final String tag;

    public RawTagBlock(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean isEnd(String line) {
        return new ClosingTagMatcher(tag).matchesClose(line);
    }
}
