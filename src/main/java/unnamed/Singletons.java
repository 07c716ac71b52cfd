package unnamed;

/** The workspace files list's fixed rows (the compose compiler's singletons of that file): the empty folder and the loading row. */
public final class Singletons {
    private Singletons() {
    }

    public static final ComposableLambda2 emptyItem = new ComposableLambda2(-1513049126, false, new FolderListRows((byte) 25));
    public static final ComposableLambda2 loadingItem = new ComposableLambda2(-1513049125, false, new FolderListRows((byte) 26));
}
