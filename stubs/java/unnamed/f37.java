// Stand-in for androidx.compose.runtime.saveable Saver as listSaver(save, restore) builds it (R8 name): save (of the saver scope and the value) gives a list, restore (of the list) the value; rememberSaveable (Saveables) uses both.
package unnamed;

public final class f37 extends ChipStyle {
    final Object save;
    final Object restore;

    public f37(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
