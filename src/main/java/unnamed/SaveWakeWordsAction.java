package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The wake words editor's save button: the non-blank phrases of the list state, trimmed, go to the gateway. Blank is as
 * the editor judges it for Save (Kotlin's trim, which takes in the full-width space, unlike String.trim).
 */
public final class SaveWakeWordsAction implements ActionCallback {
    public final NodeViewModel viewModel;
    public final BooleanState wakeWords;

    public SaveWakeWordsAction(NodeViewModel viewModel, BooleanState wakeWords) {
        this.viewModel = viewModel;
        this.wakeWords = wakeWords;
    }

    @Override
    public final Object run() {
        ArrayList words = new ArrayList();
        for (Object phrase : (List) wakeWords.getValue()) {
            String trimmed = kotlin.text.StringsKt.trim((CharSequence) phrase).toString();
            if (!trimmed.isEmpty()) {
                words.add(trimmed);
            }
        }
        viewModel.saveWakeWords(words);
        return UnitValue.INSTANCE;
    }
}
