/*
 * Saves the chosen RowDensity's key under the preference "chat.composerBarStyle" and then pushes
 * the same style into the settings' composerBarStyle state flow, so collectors get the new style
 * without rereading preferences.
 */
package unnamed;

import kotlin.Unit;

import android.content.SharedPreferences;

/** Stores the chosen chat composer bar style (chat.composerBarStyle) and publishes it: TaskRunner's old case 13, moved unchanged. */
public final class ComposerStyleSelectAction implements ActionCallback {
    public final NodeViewModel viewModel;
    public final RowDensity style;

    public ComposerStyleSelectAction(NodeViewModel viewModel, RowDensity style) {
        this.viewModel = viewModel;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        NodeViewModel viewModel = this.viewModel;
        RowDensity style = this.style;
        PrefsStore settings = viewModel.settings;
        SharedPreferences.Editor editor = settings.prefs.edit();
        editor.putString("chat.composerBarStyle", style.key);
        // apply() commits to memory at once and writes to disk in the background, so the flow
        // update below does not wait for the write.
        editor.apply();
        StateFlowImpl composerBarStyle = settings.composerBarStyle;
        composerBarStyle.updateState(null, style);
        return Unit.INSTANCE;
    }
}
