package unnamed;

import kotlin.Unit;

/** The Skill Workshop page's text fields (kind 8: the search, kind 9: the agent): takes the new text and closes the open proposal. */
public final class DraftUpdateCallback implements Callback3 {
    public final MutableState2 state;
    public final MutableState2 selection;

    public DraftUpdateCallback(MutableState2 state, MutableState2 selection, byte kind) {
        this.state = state;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue((String) text);
        selection.setValue(null);
        return Unit.INSTANCE;
    }
}
