package unnamed;

public final class ComposerHolder {
    public ComposerState state;
    public final ComposerSource source;

    public ComposerHolder(ComposerSource source) {
        this.source = source;
    }
}
