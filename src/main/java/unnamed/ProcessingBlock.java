package unnamed;

/** a processing instruction: ends on the line ProcessingInstructionMatcher matches ("?>"). */
public final class ProcessingBlock extends HtmlBlockState {
    public static final ProcessingBlock INSTANCE = new ProcessingBlock();

    private ProcessingBlock() {
    }

    @Override
    public boolean isEnd(String line) {
        return ProcessingInstructionMatcher.INSTANCE.matches(line);
    }
}
