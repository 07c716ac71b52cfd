/*
 * Acts on the draft of one chat target in DraftStore. The two constructors differ only in
 * parameter order, and the one used decides whether invoke writes text or clears the draft.
 */
package unnamed;

/** The draft of target: (drafts, target, scope, state) clears it; (scope, state, target, drafts) puts the text given back. */
public final class DraftScopeLambda implements Callback3 {
    public final DraftStore drafts;
    public final ChatTarget target;
    public final ScreenScope scope;
    public final ChatScreenState state;
    public final boolean restore;

    public DraftScopeLambda(DraftStore drafts, ChatTarget target, ScreenScope scope, ChatScreenState state) {
        this.drafts = drafts;
        this.target = target;
        this.scope = scope;
        this.state = state;
        this.restore = false;
    }

    public DraftScopeLambda(ScreenScope scope, ChatScreenState state, ChatTarget target, DraftStore drafts) {
        this.drafts = drafts;
        this.target = target;
        this.scope = scope;
        this.state = state;
        this.restore = true;
    }

    @Override
    public Object invoke(Object text) {
        if (restore) {
            // A null argument is stored as an empty string, so restoring never passes null to
            // DraftStore.
            drafts.setText(target, text == null ? "" : text.toString());
        } else {
            // In clear mode the argument is not read.
            drafts.clear(target);
        }
        return UnitValue.INSTANCE;
    }
}
