package unnamed;
import kotlin.Unit;

import java.util.List;

/**
 * A screen wrapper (moved unchanged out of ProfileSectionContent, where it was variant 1): while the
 * visible state is true the remembered task switches talk mode off instead of running the editor
 * callback (MultiActionTask 11); the rest passes straight to ScreenContent.ShowScreenState.
 */
public final class ChatScreenToggleContent implements SuspendFunction2 {
    public final Object profile;
    public final Object client;
    public final Object editor;
    public final Object nicknameFlow;
    public final Object avatarFlow;
    public final Object statusFlow;
    public final Object onSave;
    public final Object onCancel;
    public final Object onEdit;
    public final Object onRefresh;
    public final NodeViewModel session;
    public final boolean showLabels;

    public ChatScreenToggleContent(NodeViewModel session, boolean showLabels, ActionCallback profile, MutableState2 client, ActionCallback editor, Callback3 nicknameFlow, ActionCallback avatarFlow, ActionCallback statusFlow, ChatConfig onSave, List onCancel, Callback3 onEdit, Callback3 onRefresh) {
        this.session = session;
        this.showLabels = showLabels;
        this.profile = profile;
        this.client = client;
        this.editor = editor;
        this.nicknameFlow = nicknameFlow;
        this.avatarFlow = avatarFlow;
        this.statusFlow = statusFlow;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onEdit = onEdit;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int i2 = ((Integer) obj2).intValue();
        if (composer2.shouldExecute(1 & i2, (i2 & 3) != 2)) {
            AnimatedState visibleState = (AnimatedState) this.client;
            ActionCallback editorAction = (ActionCallback) this.editor;
            boolean visible = ((Boolean) visibleState.getValue()).booleanValue();
            boolean stateChanged = composer2.changedInstance(visibleState);
            NodeViewModel viewModel = this.session;
            // The task is rebuilt when the state instance, viewModel or editor callback
            // changes.
            boolean changed = stateChanged | composer2.changed(viewModel) | composer2.changedInstance(editorAction);
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new MultiActionTask(viewModel, editorAction, visibleState, (byte) 11);
                composer2.updateRememberedValue(rememberedValue);
            }
            // In the call below, the remembered task takes the place of the raw editor
            // callback; every other field passes straight through.
            ScreenContent.ShowScreenState(viewModel, visible, this.showLabels, (ActionCallback) this.profile, (ActionCallback) rememberedValue, (Callback3) this.nicknameFlow, (ActionCallback) this.avatarFlow, (ActionCallback) this.statusFlow, (ChatConfig) this.onSave, (List) this.onCancel, (Callback3) this.onEdit, (Callback3) this.onRefresh, composer2, 8);
            return Unit.INSTANCE;
        }
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
