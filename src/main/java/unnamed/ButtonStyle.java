/*
 * Two button appearances, Filled and Outlined, with no extra data.
 */
package unnamed;

public enum ButtonStyle {
    Filled,
    Outlined
}
