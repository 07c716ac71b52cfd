package unnamed;

/**
 * The restart lambdas of ChatComposablesKt's parameterless previews, picked by the byte (moved unchanged out of
 * ThreadDialogLambda, the R8 bag they were merged into): 21 ComposerPreviewCard, 22 CompactComposerPreview,
 * 23 MoreSettingsSection.
 */
public final class ComposerPreviewRestart implements cb3 {
    public final byte $switch;

    public ComposerPreviewRestart(int arity, byte b) {
        this.$switch = b;
    }

    @Override
    public final Object l(Object arg1, Object obj2) {
        switch ($switch) {
            case 21:
                ((Number) obj2).intValue();
                // Cases 21, 22 and 23 (and ThreadDialogLambda's case 28) ignore the flags value and pass b2a.b(1) together with
                // the composer.
                ChatComposablesKt.ComposerPreviewCard(b2a.b(1), (ComposerScope) arg1);
                return kotlin.Unit.INSTANCE;
            case 22:
                ((Number) obj2).intValue();
                ChatComposablesKt.CompactComposerPreview(b2a.b(1), (ComposerScope) arg1);
                return kotlin.Unit.INSTANCE;
            case 23:
                ((Number) obj2).intValue();
                ChatComposablesKt.MoreSettingsSection(b2a.b(1), (ComposerScope) arg1);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart of kind " + $switch);
        }
    }
}
