/*
 * Renders one of two info banners for a BackgroundTask, chosen by kind: 0 shows the task's prompt
 * and any other kind its display message, each under a localized title with a localized fallback
 * when the value is null. When the composer reports that nothing needs drawing, skipRendering is
 * called instead.
 */
package unnamed;

public final class ResultCard implements ComposableFunction {
    public final byte kind;
    public final BackgroundTask owner;

    public ResultCard(BackgroundTask owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.ComposableFunction
    public final Object render(Object obj, Object obj2, Object obj3) {
        String str;
        int changed = ((Integer) obj3).intValue();
        switch (this.kind) {
            case 0:
                ColumnContent columnScope = (ColumnContent) obj;
                // Bit 0 of changed is passed on as-is, and the second argument is false only when
                // bits 0 and 4 equal exactly 16; e.g. changed 16 gives false and changed 0 gives
                // true.
                if (((UiComposer) obj2).shouldRender(changed & 1, (changed & 17) != 16)) {
                    String promptTitle = LocalizedStringsKt.getAppString("Prompt");
                    str = this.owner.prompt;
                    if (str == null) {
                        str = LocalizedStringsKt.getAppString("Prompt unavailable");
                    }
                    JobStatusKt.InfoBanner(promptTitle, str, (UiComposer) obj2, 0);
                } else {
                    ((UiComposer) obj2).skipRendering();
                }
                return VoidResult.INSTANCE;
            default:
                ColumnContent columnScope2 = (ColumnContent) obj;
                if (((UiComposer) obj2).shouldRender(changed & 1, (changed & 17) != 16)) {
                    String outputTitle = LocalizedStringsKt.getAppString("Output");
                    // The message comes from getDisplayMessage() instead of a field, and the
                    // fallback is used when it returns null.
                    str = this.owner.getDisplayMessage();
                    if (str == null) {
                        str = LocalizedStringsKt.getAppString("No output yet");
                    }
                    JobStatusKt.InfoBanner(outputTitle, str, (UiComposer) obj2, 0);
                } else {
                    ((UiComposer) obj2).skipRendering();
                }
                return VoidResult.INSTANCE;
        }
    }
}
