/*
 * Composable content lambda that takes a modifier, a composer and flags. It emits one box layout
 * node whose modifier is the caller's modifier extended by a lambda built from the content model.
 * Inside that node it renders ContentStyleProvider with the stored duration, style and action
 * callback. The node is set up in a fixed order: measure policy, composition locals, key hash,
 * modifier, then children.
 */
package unnamed;

import kotlin.Unit;

public final class RenderContentLambda implements Function3 {
    public final ContentModel model;
    public final long durationMs;
    public final ContentStyle style;
    public final Function2 onAction;

    /**
     * The model arrives as a ContentModelImpl but is stored as a ContentModel.
     */
    public RenderContentLambda(ContentModelImpl model, long j, ContentStyle style, Function2 onAction) {
        this.model = model;
        this.durationMs = j;
        this.style = style;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Only an empty modifier slot is filled, with 4 or 2.
        if ((intValue & 6) == 0) {
            intValue = (composer.f(modifier) ? 4 : 2) | intValue;
        }
        if (composer.X(1 & intValue, (intValue & 19) != 18)) {
            ContentModel contentModel = this.model;
            boolean changed = composer.f(contentModel);
            Object S = composer.S();
            // A new ModelLambda is made when composer.f returns true for the model or the slot
            // value is ComposerCompanion.Empty.
            if (changed || S == ComposerCompanion.Empty) {
                S = new ModelLambda(contentModel, (byte) 15);
                composer.p0(S);
            }
            Modifier modified = ModifierOps.withLambda(modifier, (Function1) S);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeConstants.BOX_ALIGNMENT, false);
            int keyHash = CompositeKeyHashes.current(composer);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = ModifierMaterializer.materialize(composer, modified);
            composer.j0();
            if (composer.S) {
                composer.k(NodeConstructors.layoutNode);
            } else {
                composer.s0();
            }
            NodeUpdater.set(NodeSetters.measurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.compositionLocals, composer, locals);
            NodeSetter setKeyHash = NodeSetters.compositeKeyHash;
            if (composer.S || !Intrinsics.areEqual(composer.S(), keyHash)) {
                HashUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(NodeSetters.modifier, composer, materialized);
            ContentStyleProvider.provide(this.durationMs, this.style, this.onAction, composer, 0);
            composer.q(true);
        } else {
            composer.a0();
        }
        return Unit.INSTANCE;
    }
}
