package unnamed;

/**
 * The modifier lambdas of ChatComposablesKt, picked by kind (moved unchanged out of TaskHandler, the R8 bag they
 * were merged into; the semantics receiver they cast to is SemanticsReceiver): 2 an empty semantics block, 10 the
 * composer bar preview's content description, 11 the preview's content transform.
 */
public final class ModifierLambdas implements Callback3 {
    public final byte kind;

    public ModifierLambdas(byte b) {
        this.kind = b;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 2:
                SemanticsReceiver ignoredHolder = (SemanticsReceiver) obj;
                return UnitValue.INSTANCE;
            case 10:
                SemanticsReceiver configHolder = (SemanticsReceiver) obj;
                configHolder.getClass();
                ContentProperties.set(configHolder, "\u8f93\u5165\u680f\u9884\u89c8");
                return UnitValue.INSTANCE;
            case 11: {
                ((TransitionScope) obj).getClass();
                Brush2 brush2 = Gradients.linearBrush(SpringFactory.create(240, 0, null, 6), 2);
                SpringSpec2 springSpec2 = SpringFactory.create(240, 0, null, 6);
                Brush2 tinted = brush2.tint(Gradients.fade(0.98f, TransformOrigin.Center, springSpec2));
                MaskEffect maskEffect = Gradients.mask(SpringFactory.create(160, 0, null, 6), 2);
                return new GradientPair(tinted, maskEffect);
            }
            default:
                throw new IllegalStateException("no modifier lambda of kind " + this.kind);
        }
    }
}
