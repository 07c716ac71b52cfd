// Stand-in for androidx.compose.runtime.saveable Saver as listSaver(save, restore) builds it (R8 name): keeps the two functions.
package unnamed;

public final class f37 extends ChipStyle {
    public final Object save;
    public final Object restore;

    public f37(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
