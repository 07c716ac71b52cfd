package unnamed;

/** a declaration (<!DOCTYPE ...>): ends on the line that holds ">". */
public final class DeclarationBlock extends HtmlBlockState {
    public static final DeclarationBlock INSTANCE = new DeclarationBlock();

    private DeclarationBlock() {
    }

    @Override
    public boolean isEnd(String line) {
        return line.contains(">");
    }
}
