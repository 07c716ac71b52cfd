package unnamed;

import kotlin.Unit;

/**
 * The automation editor's Save (kind 9): the editor state marked saving goes to the change
 * callback, then the draft to the save callback. Moved unchanged out of MultiStepTask, where it
 * was the R8-merged label 9 (its ReplyParams/ActionResult are CronEditState/CronSchedule).
 */
public final class EditorSaveAction implements ActionCallback {
    public final byte label;
    public final Object owner;
    public final Object callback;
    public final Object state;
    public final Object extra;

    public EditorSaveAction(Object owner, Object callback, Object state, Object extra, byte label) {
        this.label = label;
        this.owner = owner;
        this.callback = callback;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (label) {
            default: {
                Callback3 onParams = (Callback3) this.owner;
                CronEditState params = (CronEditState) this.callback;
                Callback3 onResult = (Callback3) this.state;
                CronSchedule result = (CronSchedule) this.extra;
                // Params are published before the result is delivered.
                onParams.invoke(CronEditState.copyWithDefaults(params, null, true, false, false, 19));
                onResult.invoke(result);
                return Unit.INSTANCE;
            }
        }
    }
}
