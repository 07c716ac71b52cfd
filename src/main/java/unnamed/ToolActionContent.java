package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tool call's row (ToolCallsKt.renderToolItem's content; body lost, written from its call site): the
 * call's title ("已执行 make test"), in the error colour when it failed; a tap runs onClick.
 */
public final class ToolActionContent implements Function2 {
    private final ActionCallback onClick;
    private final long color;
    private final ToolActivityDetail toolCall;

    public ToolActionContent(ActionCallback onClick, long color, ToolActivityDetail toolCall, SizeInfo sizeInfo) {
        this.onClick = onClick;
        this.color = color;
        this.toolCall = toolCall;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextLabel.render(toolCall.title, ClickModifiers.clickable(s85.a, onClick), color, null, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, ((ThemeTokens) composer.consume(LocalProvider.themeTokens)).labelStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
