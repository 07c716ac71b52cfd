package unnamed;

import kotlin.jvm.functions.Function2;

/** The details sheet of an item of the chat screen (a message, a tool call): its title and the transcript text that has its id, with Back and Close. */
public final class DetailSheets {
    private DetailSheets() {
    }

    public static void show(ChatScreenState state, SheetItem item, ActionBlock onClose, ActionBlock onBack, Composer composer, int changed) {
        composer.startReplaceGroup(1451812972);
        MaterialButton.container(null, (Function2) (c, ch) -> {
            Composer inner = (Composer) c;
            MaterialText.text(item.title, null, inner);
            for (Object m : state.messages.getValue()) {
                ChatMessage message = (ChatMessage) m;
                if (item.id.equals(message.id) && message.text != null) {
                    MaterialText.text(message.text, null, inner);
                }
            }
            MaterialButton.button((kotlin.jvm.functions.Function0) () -> onBack.invoke(), null, true, (Function2) (c2, ch2) -> {
                MaterialText.text(LocalizedStringsKt.tr("Back"), null, (Composer) c2);
                return UnitValue.INSTANCE;
            }, inner);
            MaterialButton.button((kotlin.jvm.functions.Function0) () -> onClose.invoke(), null, true, (Function2) (c2, ch2) -> {
                MaterialText.text(LocalizedStringsKt.tr("Close"), null, (Composer) c2);
                return UnitValue.INSTANCE;
            }, inner);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
