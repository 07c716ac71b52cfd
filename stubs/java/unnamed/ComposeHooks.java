// Stand-in for androidx.activity.compose BackHandler's registration (renamed, R8-merged): the hook hears a back press while registered.
package unnamed;

public abstract class ComposeHooks {
    /** No back dispatcher here (see BackHandlers): the hook is remembered and nothing calls it. */
    public static void register(Callback3 hook, Composer composer, int changed) {
        composer.changed(hook);
    }
}
