// Stand-in for androidx.compose.runtime.saveable Saver (renamed): the type the code gives a saver that listSaver builds; f37 is one.
package unnamed;

public abstract class ChipStyle {
}
