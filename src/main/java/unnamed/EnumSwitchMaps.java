/*
 * Ordinal-indexed lookup tables that a switch over enum values uses to turn an ordinal into a
 * 1-based case label. Each table is sized by the number of constants of the enum it covers, and
 * any slot left unset stays 0, which matches no case label. Some tables are stored under a field
 * named for a different enum than the one they are sized by, so the field name alone is not a
 * reliable guide to its contents.
 */
package unnamed;

// Ordinal-to-case tables used by switch statements over enum values.
public abstract class EnumSwitchMaps {
    /**
     * Holds the DualMode table: ordinal 0 maps to case 1 and ordinal 1 to case 2.
     */
    public static final int[] $SwitchMap$unnamed$DualMode;
    /**
     * Holds the table sized by ThreeWayLevel, in reverse order: ordinal 2 maps to case 1, 1 to
     * case 2 and 0 to case 3.
     */
    public static final int[] $SwitchMap$unnamed$ThreeWayMode;
    /**
     * Holds the table sized by ThreeWayOrder: ordinals 0, 1 and 2 map to cases 1, 2 and 3.
     */
    public static final int[] $SwitchMap$unnamed$DualToggle;
    /**
     * Holds the table sized by FourWaySide: ordinals 0 to 3 map to cases 1 to 4.
     */
    public static final int[] $SwitchMap$unnamed$ThreeWayStatus;

    static {
        int[] dualModeTable = new int[DualMode.values().length];
        try {
            dualModeTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dualModeTable[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DualMode = dualModeTable;
        int[] threeWayModeTable = new int[ThreeWayMode.values().length];
        try {
            threeWayModeTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayModeTable[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayModeTable[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] threeWayLevelTable = new int[ThreeWayLevel.values().length];
        try {
            threeWayLevelTable[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayLevelTable[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayLevelTable[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ThreeWayMode = threeWayLevelTable;
        int[] dualToggleTable = new int[DualToggle.values().length];
        try {
            dualToggleTable[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dualToggleTable[0] = 2;
        } catch (NoSuchFieldError e) {}
        int[] threeWayOrderTable = new int[ThreeWayOrder.values().length];
        try {
            threeWayOrderTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayOrderTable[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayOrderTable[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DualToggle = threeWayOrderTable;
        int[] threeWayStatusTable = new int[ThreeWayStatus.values().length];
        try {
            threeWayStatusTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayStatusTable[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayStatusTable[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] fourWaySideTable = new int[FourWaySide.values().length];
        try {
            fourWaySideTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourWaySideTable[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourWaySideTable[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourWaySideTable[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ThreeWayStatus = fourWaySideTable;
    }
}
