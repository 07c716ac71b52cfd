package unnamed;

/** Remembers the sources section's ContentHolder (one slot; the caller keys the group by its content). */
public final class RememberContent {
    private RememberContent() {
    }

    public static ContentHolder rememberContent(ComposerScope composer) {
        Object remembered = composer.S();
        if (remembered == cx1.a) {
            remembered = new ContentHolder();
            composer.p0(remembered);
        }
        return (ContentHolder) remembered;
    }
}
