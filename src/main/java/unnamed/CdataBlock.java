package unnamed;

/** a CDATA section: ends on the line that holds "]]>". */
public final class CdataBlock extends HtmlBlockState {
    public static final CdataBlock INSTANCE = new CdataBlock();

    private CdataBlock() {
    }

    @Override
    public boolean isEnd(String line) {
        return line.contains("]]>");
    }
}
