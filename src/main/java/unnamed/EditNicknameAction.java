package unnamed;

/**
 * The nickname row's action in the profile section (ProfileSectionContent builds it as
 * EditNicknameAction(onEdit, onRefresh, 10); the bag's other kinds are not in the tree): opens the
 * nickname editor (editingState true) with no error from an earlier try (errorState null).
 */
public final class EditNicknameAction implements ActionCallback {
    public final MutableState2 editingState;
    public final MutableState2 errorState;

    public EditNicknameAction(MutableState2 editingState, MutableState2 errorState, byte kind) {
        this.editingState = editingState;
        this.errorState = errorState;
    }

    @Override
    public Object invoke() {
        this.errorState.setValue(null);
        this.editingState.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
