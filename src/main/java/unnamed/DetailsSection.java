package unnamed;

/** The block the confirmation dialogs put their detail rows in, below the dialog's message. */
public final class DetailsSection {
    private DetailsSection() {
    }

    /** render(modifier, content, composer, changed, defaults): the content in place. */
    public static void render(Object modifier, Object content, Composer composer, int changed, int defaults) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, Integer.valueOf((changed >> 3) & 14));
    }
}
