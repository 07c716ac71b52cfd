// Stand-in for kotlin.LazyThreadSafetyMode (renamed): the mode a lazy is built with; real() is the kotlin mode.
package unnamed;

public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE;
}
