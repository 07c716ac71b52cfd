/*
 * Builds a screen inside a compose scope by emitting, in order, a header built from the action,
 * hint, body and style, then a title section only when the title is not blank, then the stored
 * content. The argument must be a ComposeScope.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContent implements Callback3 {
    public final String title;
    public final ActionCallback action;
    public final String hint;
    public final SuspendFunction2 body;
    public final ImageVector style;
    public final byte mode;
    public final ComposableLambdaImpl content;

    public ScreenContent(int mode, ComposableLambdaImpl content, ActionCallback callback, SuspendFunction2 body, ImageVector style, String title, String hint) {
        this.title = title;
        this.action = callback;
        this.hint = hint;
        this.body = body;
        this.style = style;
        this.mode = (byte) mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0) {
        ComposeScope scope = (ComposeScope) p0;
        scope.getClass();
        ActionCallback callback = this.action;
        ComposableLambdaImpl content = this.content;
        String title = this.title;
        ScreenHeader header = new ScreenHeader(callback, this.hint, this.body, this.style, (byte) 7);
        ComposeScope.emit(scope, null, new ComposableLambdaImpl(-1330019830, true, header), 3);
        // A title that is empty or only whitespace skips the title section, so the content follows
        // the header directly; the stored mode reaches only the title section.
        if (!StringsKt.isBlank(title)) {
            TitleSection titleSection = new TitleSection(title, this.mode);
            ComposeScope.emit(scope, null, new ComposableLambdaImpl(1082339749, true, titleSection), 3);
        }
        ContentLambda4 contentLambda = new ContentLambda4(content, (byte) 3);
        ComposeScope.emit(scope, null, new ComposableLambdaImpl(16376961, true, contentLambda), 3);
        return Unit.INSTANCE;
    }
}
