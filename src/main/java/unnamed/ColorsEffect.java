package unnamed;

/**
 * The selectable text's DisposableEffect (ChatTextSelection.rememberChipColors, kind 6): keyed on
 * the bubble's selection owner and the text. The owner is the local's value, null while nothing
 * provides one (the selection host is not in the build), so the text joins no selection and
 * leaves none when it is disposed.
 */
public final class ColorsEffect implements Function1 {

    public ColorsEffect(ChatIconProvider provider, ItemId item, byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposeHandle) () -> {
        };
    }
}
