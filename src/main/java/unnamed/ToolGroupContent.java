package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The collapsible summary of a message's tool calls (ToolCallsKt.renderToolCalls, kind 5: more than two
 * calls, not all progress notes; body lost, written from its call site): the summary line ("Ran a command,
 * read 2 files"), whose tap opens or closes the list and whose state reads as stateLabel ("Expanded" /
 * "Collapsed"); while open, one row a call as renderToolCalls shows two or fewer (a tap on a row hands its
 * item to onToggle). The group is given no running ids, so its rows read as done.
 */
public final class ToolGroupContent implements Function2 {
    private final StateValue expanded;
    private final String stateLabel;
    private final String summary;
    private final List updates;
    private final Callback3 onToggle;

    public ToolGroupContent(StateValue expanded, MutableStateValue secondary, String stateLabel, String summary, List updates, Callback3 onToggle, byte kind) {
        this.expanded = expanded;
        this.stateLabel = stateLabel;
        this.summary = summary;
        this.updates = updates;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final StateValue expanded = this.expanded;
        final String stateLabel = this.stateLabel;
        Callback3 describe = new Callback3() {
            @Override
            public Object invoke(Object receiver) {
                ContentProperties.setStateDescription(receiver, stateLabel);
                return Unit.INSTANCE;
            }
        };
        ActionCallback toggle = new ActionCallback() {
            @Override
            public Object invoke() {
                expanded.setValue(!((Boolean) expanded.getValue()));
                return Unit.INSTANCE;
            }
        };
        MaterialText.text(summary, ClickModifiers.clickable(SemanticsModifiers.semantics(s85.a, false, describe), toggle), composer);
        if ((Boolean) expanded.getValue()) {
            composer.startReplaceGroup(-1389159935);
            for (Object update : updates) {
                ToolActivityDetail activity = ToolCallsKt.toToolItem((ProgressUpdate) update, false);
                ToolCallsKt.renderToolItem(activity, null, new ToggleAction(onToggle, activity, (byte) 0), composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1389159936);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
