package unnamed;

/** The system-language row's click: opens the language sheet (sets its visible state). */
public final class LanguageStateAction implements ActionCallback {
    public final MutableState2 sheetVisible;

    public LanguageStateAction(MutableState2 sheetVisible) {
        this.sheetVisible = sheetVisible;
    }

    @Override
    public Object invoke() {
        sheetVisible.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
