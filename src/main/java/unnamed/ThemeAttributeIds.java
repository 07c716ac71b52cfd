/*
 * Public int array constants with no methods. The values in each array run in ascending order, and
 * several values recur across arrays, so changing a shared value means changing every array that
 * holds it.
 */
package unnamed;

public abstract class ThemeAttributeIds {
    /**
     * Its first four values also open FRAME_ATTRS, and it holds both SIZE_ATTRS values as well as
     * 2130968695 from FRAME_ATTRS.
     */
    public static final int[] BASE_ATTRS = new int[]{16843039,
            16843040,
            16843840,
            2130968666,
            2130968692,
            2130968695,
            2130968696,
            2130968697,
            2130968698,
            2130968699,
            2130968700,
            2130968701,
            2130968703,
            2130968704,
            2130968705,
            2130968706,
            2130969199,
            2130969450,
            2130969451,
            2130969452,
            2130969624,
            2130969626,
            2130969627,
            2130969631,
            2130969734,
            2130969745,
            2130969757};
    /**
     * Eleven consecutive values, 2130968757 through 2130968767.
     */
    public static final int[] EXTENDED_ATTRS = new int[]{2130968757,
            2130968758,
            2130968759,
            2130968760,
            2130968761,
            2130968762,
            2130968763,
            2130968764,
            2130968765,
            2130968766,
            2130968767};
    public static final int[] PAIR_ATTRS = new int[]{2130968693, 2130968694};
    /**
     * Holds only the first value of PAIR_ATTRS.
     */
    public static final int[] SINGLE_ATTR = new int[]{2130968693};
    /**
     * Nine consecutive values, 2130969170 through 2130969178.
     */
    public static final int[] ANIMATION_ATTRS = new int[]{2130969170,
            2130969171,
            2130969172,
            2130969173,
            2130969174,
            2130969175,
            2130969176,
            2130969177,
            2130969178};
    public static final int[] TEXT_ATTRS = new int[]{16843296,
            16843916,
            2130969039,
            2130969782,
            2130969783,
            2130969784,
            2130969785};
    /**
     * Shares 2130968666 with BASE_ATTRS and FRAME_ATTRS, 2130969701 with LAYOUT_ATTRS and
     * SHORT_ATTRS, and both SIZE_ATTRS values.
     */
    public static final int[] VIEW_ATTRS = new int[]{16842964,
            16843014,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968666,
            2130968667,
            2130968964,
            2130969047,
            2130969242,
            2130969244,
            2130969246,
            2130969247,
            2130969249,
            2130969250,
            2130969615,
            2130969701,
            2130969724,
            2130969725,
            2130969726,
            2130969727,
            2130969734,
            2130969745,
            2130969843,
            2130969844,
            2130970034};
    public static final int[] LAYOUT_ATTRS = new int[]{16843015,
            2130968736,
            2130968738,
            2130968740,
            2130968741,
            2130968747,
            2130968768,
            2130968784,
            2130969069,
            2130969076,
            2130969701,
            2130970088};
    /**
     * All three values also appear in LAYOUT_ATTRS, as its 6th, 11th and 12th entries.
     */
    public static final int[] SHORT_ATTRS = new int[]{2130968747, 2130969701, 2130970088};
    public static final int[] SIZE_ATTRS = new int[]{2130969734, 2130969745};
    public static final int[] SPACING_ATTRS = new int[]{2130968992, 2130969842};
    public static final int[] STATE_ATTRS = new int[]{16843958,
            16844144,
            16844159,
            2130969190,
            2130969413};
    /**
     * Its last two values, 16844159 and 2130969413, also end STATE_ATTRS, and its first value,
     * 16842804, also opens ICON_ATTRS.
     */
    public static final int[] FOCUS_ATTRS = new int[]{16842804,
            16844159,
            2130969413};
    public static final int[] FLAG_ATTRS = new int[]{2130968702};
    /**
     * Runs from 2130968959 to 2130968969 without 2130968964, which appears in VIEW_ATTRS instead.
     */
    public static final int[] COLOR_ATTRS = new int[]{2130968959,
            2130968960,
            2130968961,
            2130968962,
            2130968963,
            2130968965,
            2130968966,
            2130968967,
            2130968968,
            2130968969};
    /**
     * Every value except 2130968958 also appears in BASE_ATTRS.
     */
    public static final int[] FRAME_ATTRS = new int[]{16843039,
            16843040,
            16843840,
            2130968666,
            2130968695,
            2130968958,
            2130969734,
            2130969745};
    public static final int[] ICON_ATTRS = new int[]{16842804,
            2130969066,
            2130969067};
}
