package unnamed;

/** an HTML comment: ends on the line CommentPredicate matches ("-->"). */
public final class CommentBlock extends HtmlBlockState {
    public static final CommentBlock INSTANCE = new CommentBlock();

    private CommentBlock() {
    }

    @Override
    public boolean isEnd(String line) {
        return CommentPredicate.INSTANCE.matches(line);
    }
}
