package unnamed;

/** a CDATA section: ends on the line CdataDelimiter matches ("]]>"). */
public final class CdataBlock extends HtmlBlockState {
    public static final CdataBlock INSTANCE = new CdataBlock();

    private CdataBlock() {
    }

    @Override
    public boolean isEnd(String line) {
        return CdataDelimiter.INSTANCE.matches(line);
    }
}
