package unnamed;

/** The checkbox's check mark (MiuixComponentsKt's animated check content): ComposeLambda4's old case 3, moved unchanged. */
public final class CheckMarkContent implements ComposableFunction {
    public final byte variant;
    public final Object target;

    public CheckMarkContent(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        BaseModifier modifier = BaseModifier.INSTANCE;
        kotlin.Unit unit = UnitValue.INSTANCE;
        boolean fallback = false;
        Object target = this.target;
        Palette palette = (Palette) target;
        AnimScope scope = (AnimScope) first;
        UiComposer composer = (UiComposer) second;
        int changed = (Integer) third;
        scope.getClass();
        // Since fallback is false, this is the same test as in the other scope-based
        // cases.
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
            VectorIcon icon = IconSet.check();
            long tint = palette.iconTint;
            IconView.draw(icon, null, Sizing.size(modifier, 15.0F), tint, composer, 432, 0);
        } else {
            composer.skipGroup();
        }
        return unit;
    }
}
