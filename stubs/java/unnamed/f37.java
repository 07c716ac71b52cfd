// Stand-in for androidx.compose.runtime.saveable Saver as listSaver(save, restore) builds it (R8 name): made with the two functions, which nothing reads back.
package unnamed;

public final class f37 extends ChipStyle {
    public f37(Object save, Object restore) {
    }
}
