// Stand-in for androidx.compose.foundation.lazy LazyListStateKt (renamed): remembered list states and their controllers.
package unnamed;

public abstract class ListStates {
    public static MessageListState rememberListState(Composer composer) {
        return (MessageListState) Effects.rememberEffect(composer, new Object[0], MessageListState::new);
    }

    public static ListController rememberController(MessageListState state, Composer composer) {
        return (ListController) Effects.rememberEffect(composer, new Object[] {state}, () -> new ListController(state));
    }
}
