/*
 * A composable body for a column scope. When it runs, it emits one layout node that fills the full
 * width with a top-start layout policy. Inside that node it calls ErrorMessages.render with every
 * stored flag and callback plus a width modifier built from NaN and 360. The node is opened, given
 * its policy, locals, key hash and modifier, and closed within one call. When the changed bits
 * allow a skip, nothing is emitted.
 */
package unnamed;

import kotlin.Unit;

public final class OnboardingScreenContent implements ComposableFunction {
    public final boolean showHeader;
    public final boolean showFooter;
    public final LifecycleCloseable colors;
    public final ActionCallback onAction;
    public final ActionCallback onSecondaryAction;
    public final ActionCallback onTertiaryAction;
    public final Callback3 contentLambda;
    public final ActionCallback onExtraAction;

    public OnboardingScreenContent(boolean showHeader, boolean showFooter, LifecycleCloseable colors, ActionCallback onAction, ActionCallback onSecondaryAction, ActionCallback onTertiaryAction, Callback3 contentLambda, ActionCallback onExtraAction) {
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.colors = colors;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.contentLambda = contentLambda;
        this.onExtraAction = onExtraAction;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // A null scope fails here with a NullPointerException.
        columnScope.getClass();
        // (intValue & 17) equals 16 only when bit 4 is set and bit 0 is clear, the one case where
        // the body may be skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Colors colors = Colors.DEFAULT;
            Config2 padded = SizeModifiers.fillMaxWidth(colors, 1.0f);
            LayoutPolicy layoutPolicy = ContentRenderer.layoutPolicy(ColorToken.TOP_START, false);
            // The composer's long compound key hash is folded to an int before it is stored on the
            // node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 locals = composer.currentLocals();
            Config2 composed = ShapeFactory.materialize(composer, padded);
            Node2.COMPANION.getClass();
            composer.startReusableNode();
            // While inserting, a new LayoutNode is created; otherwise the node already at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // These setters run on both paths, so a reused node also picks up the current policy,
            // locals, key hash and modifier.
            Layout2.set(LayoutKeys.SET_POLICY, composer, layoutPolicy);
            Layout2.set(LayoutKeys.SET_LOCALS, composer, locals);
            Layout2.set(LayoutKeys.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            Layout2.updateKeyHash(composer);
            Layout2.set(LayoutKeys.SET_MODIFIER, composer, composed);
            Config2 maxWidth = SizeModifiers.widthIn(colors, Float.NaN, 360.0f);
            ErrorMessages.render(this.showHeader, showFooter, this.colors, onAction, onSecondaryAction, onTertiaryAction, contentLambda, onExtraAction, maxWidth, composer, 100663296);
            // Closes the node opened by startReusableNode above; the two calls must stay paired.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
