// Stand-in for androidx.activity.compose BackHandler's registration (renamed, R8-merged): the hook hears a back press while registered.
package unnamed;

public abstract class ComposeHooks {
    /** The hook is registered with the activity's back dispatcher (BackHandlers) while it is composed. */
    public static void register(Callback3 hook, Composer composer, int changed) {
        BackHandlers.hook(hook, composer);
    }
}
