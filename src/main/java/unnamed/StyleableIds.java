/*
 * Collects fixed int arrays of resource attribute ids as static constants, one array per named
 * style group. Some ids appear in more than one array, such as a shared id in the button and
 * divider groups.
 */
package unnamed;

public abstract class StyleableIds {
    public static final int[] ButtonStyleIds = {16843173, 16843551, 16844359, 2130968627, 2130969324};
    public static final int[] CardStyleIds = {2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
            2130969188};
    public static final int[] ChipStyleIds = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969179, 2130969189, 2130969190,
            2130969191, 2130970083};
    public static final int[] IconStyleIds = {2130969187, 2130969188, 2130969190};
    public static final int[] TextStyleIds = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] DividerStyleIds = {16843173, 16844052};
}
