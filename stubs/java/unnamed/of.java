// Stand-in for androidx.compose.ui.platform AndroidComposeView (R8 name): the Android View that hosts a composition.
// It owns the root layout node, composes the content into it (through UiApplier) and provides the platform
// composition locals. There is no real measuring or drawing: the view takes the size it is given.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class of extends ViewGroup implements d06 {
    public final LayoutNode root = new LayoutNode();
    public Composer composition;

    public of(Context context) {
        super(context);
        root.attach(this);
    }

    /** The composition locals every composition in this view sees. */
    Composer.Locals platformLocals() {
        Composer.Locals locals = Composer.Locals.EMPTY_LOCALS;
        locals = locals.with(CompositionLocals.LocalContext.provides(getContext()));
        locals = locals.with(PlatformLocals.DENSITY.provides(getDensity()));
        locals = locals.with(PlatformLocals.CONFIGURATION.provides(getResources().getConfiguration()));
        locals = locals.with(PlatformLocals.VIEW.provides(this));
        locals = locals.with(PlatformLocals.uriHandler.provides(new AndroidUriHandler(getContext())));
        locals = locals.with(UiLocals.FEEDBACK.provides(new FeedbackController(this)));
        if (getContext() instanceof android.app.Activity) {
            locals = locals.with(ActivityLocals.ACTIVITY.provides(getContext()));
        }
        if (getContext() instanceof androidx.lifecycle.LifecycleOwner) {
            locals = locals.with(SerializerHolder4.serializer.provides(getContext()));
        }
        return locals;
    }

    /** Composes content (a composable function of the composer and the changed flags) into this view. */
    public void setContent(Object content) {
        if (composition == null || composition.isDisposed()) {
            composition = Composer.create(root, UiApplier.INSTANCE, platformLocals());
        }
        composition.setContent(content);
    }

    /** The composition is disposed when the view leaves its window (its activity destroyed), as ComposeView's default strategy does. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
        }
    }

    /** The density of this view's display. */
    public Density getDensity() {
        return AndroidDensity.of(getContext());
    }

    @Override
    public zg4 getRoot() {
        return root;
    }

    @Override
    public void onTreeChanged(zg4 node) {
        invalidate();
    }

    /** The semantics nodes of the content. */
    public java.util.List<SemanticsTree.Entry> semantics() {
        return SemanticsTree.nodes(root);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
