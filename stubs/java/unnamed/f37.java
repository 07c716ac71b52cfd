// Stand-in for androidx.compose.runtime.saveable Saver as listSaver(save, restore) builds it (R8 name): keeps the two functions.
package unnamed;

public final class f37 extends ChipStyle {
    public f37(Object save, Object restore) {
    }
}
