package unnamed;

/** A details or summary tag found in a line: where it stands (first to last index), its kind and its raw text. */
public final class TagMatch {
    public final IndexProgression range;
    public final TagKind kind;
    public final String raw;

    public TagMatch(IndexProgression range, TagKind kind, String raw) {
        this.range = range;
        this.kind = kind;
        this.raw = raw;
    }
}
