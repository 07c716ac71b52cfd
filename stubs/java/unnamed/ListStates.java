// Stand-in for androidx.compose.foundation.lazy LazyListStateKt (renamed): remembered list states and their controllers.
package unnamed;

public abstract class ListStates {
    public static MessageListState rememberListState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new MessageListState();
            composer.updateRememberedValue(remembered);
        }
        return (MessageListState) remembered;
    }

    public static ListController rememberController(MessageListState state, Composer composer) {
        boolean changed = composer.changed(state);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerKeys.EMPTY) {
            remembered = new ListController(state);
            composer.updateRememberedValue(remembered);
        }
        return (ListController) remembered;
    }
}
