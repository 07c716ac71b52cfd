// Stand-in for androidx.activity.compose BackHandler (renamed holder; R8 form g): BackHandler(enabled, onBack), registered with
// the hosting activity's back dispatcher (BaseActivity) while it stays in the composition.
package unnamed;

import android.content.Context;

public final class BackHandlers {
    private BackHandlers() {
    }

    /** BackHandler(enabled, onBack); bit 0 of defaults leaves enabled at its default (true). */
    public static void backHandler(boolean enabled, Object onBack, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-361453782);
        Registered callback = remember(composer);
        // The latest onBack and enabled flag, as the composition last gave them.
        callback.enabled = (defaults & 1) != 0 || enabled;
        callback.onBack = (kotlin.jvm.functions.Function0) onBack;
        composer.endReplaceGroup();
    }

    /** A back hook (ComposeHooks.register): always listening; it takes a back press only when it answers TRUE. */
    static void hook(Callback3 hook, Composer composer) {
        composer.startReplaceableGroup(-361453783);
        Registered callback = remember(composer);
        callback.enabled = true;
        callback.hook = hook;
        composer.endReplaceGroup();
    }

    private static Registered remember(Composer composer) {
        return (Registered) Effects.rememberEffect(composer, new Object[0], () -> {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            return new Registered(context instanceof BaseActivity ? (BaseActivity) context : null);
        });
    }

    /** One back callback, added to the activity's dispatcher while remembered. */
    public static final class Registered implements RememberObserver {
        final BaseActivity activity;
        boolean enabled;
        kotlin.jvm.functions.Function0 onBack;
        /** A hook in place of onBack: it takes the press only when it answers TRUE. */
        Callback3 hook;

        Registered(BaseActivity activity) {
            this.activity = activity;
        }

        /** Runs onBack (the press is taken), or asks the hook whether it takes the press. */
        boolean handle() {
            if (hook != null) {
                return Boolean.TRUE.equals(hook.invoke(null));
            }
            onBack.invoke();
            return true;
        }

        @Override
        public void onRemembered() {
            if (activity != null) {
                activity.addBackCallback(this);
            }
        }

        @Override
        public void onForgotten() {
            if (activity != null) {
                activity.removeBackCallback(this);
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }
}
