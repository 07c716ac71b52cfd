// Stand-in for androidx.activity.compose BackHandler (renamed holder; R8 form g): BackHandler(enabled, onBack). There is no
// back-press dispatcher in the stand-in host, so nothing is registered and onBack is only kept by its caller.
package unnamed;

public final class BackHandlers {
    private BackHandlers() {
    }

    /** BackHandler(enabled, onBack); bit 0 of defaults leaves enabled at its default (true). */
    public static void backHandler(boolean enabled, Object onBack, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-361453782);
        composer.endReplaceGroup();
    }

    public static void g(boolean enabled, Object onBack, Composer composer, int changed, int defaults) {
        backHandler(enabled, onBack, composer, changed, defaults);
    }
}
