// Stand-in for androidx.compose.ui.viewinterop.AndroidView (renamed): the view the factory makes for the host view's
// context is added to the host while the call stays in the composition; release runs on it when it leaves.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class AndroidViews {
    private AndroidViews() {
    }

    public static void androidView(Function1 factory, Object modifier, Function1 release, Function1 update, Composer composer, int changed, int defaults) {
        Object held = composer.rememberedValue();
        if (held == ComposerKeys.EMPTY) {
            ViewGroup host = (ViewGroup) composer.consume(PlatformLocals.VIEW);
            held = new HostedView(host, (View) factory.invoke(host.getContext()), release);
            composer.updateRememberedValue(held);
        }
        if (update != null) {
            update.invoke(((HostedView) held).view);
        }
    }

    /** The made view, in the host while remembered. */
    static final class HostedView implements RememberObserver {
        final ViewGroup host;
        final View view;
        final Function1 release;

        HostedView(ViewGroup host, View view, Function1 release) {
            this.host = host;
            this.view = view;
            this.release = release;
        }

        @Override
        public void onRemembered() {
            host.addView(view);
        }

        @Override
        public void onForgotten() {
            host.removeView(view);
            if (release != null) {
                release.invoke(view);
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }
}
