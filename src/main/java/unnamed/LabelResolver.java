package unnamed;

/**
 * The link annotations of a text about to be shown (the sources section's collapsed preview). A
 * plain String carries no annotations, so it has no links and no LabelInfo (null), as a text
 * without links has none.
 */
public final class LabelResolver {
    private LabelResolver() {
    }

    public static LabelInfo resolve(String text, ComposerScope composer, int changed) {
        return null;
    }
}
