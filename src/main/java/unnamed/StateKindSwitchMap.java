/*
 * Static table, built once at class load, that switch statements over StateKind index by ordinal.
 */
package unnamed;

public abstract class StateKindSwitchMap {
    // maps each StateKind ordinal to its switch case number
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        // The length follows StateKind.values(), and indexes 0 to 3 receive 1 to 4, so any later
        // constants map to 0.
        int[] map = new int[StateKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = map;
    }
}
