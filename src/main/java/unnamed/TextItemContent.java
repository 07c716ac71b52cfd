package unnamed;

/**
 * The workspace folder's error row ("Files unavailable" over the message): ComposeSlotLambda's kinds above 11,
 * moved unchanged.
 */
public final class TextItemContent implements ComposableFunction {
    public final byte kind;
    public final String label;

    public TextItemContent(String label, byte kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object result = kotlin.Unit.INSTANCE;
        ItemScope scope = (ItemScope) receiver;
        ComposeContext composer = (ComposeContext) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
            // The localized title is shown with label as its detail.
            Scaffold.emptyState(LocalizedStringsKt.getAppString("Files unavailable"), this.label, null, null, composer, 0, 12);
        } else {
            composer.skipRemaining();
        }
        return result;
    }
}
