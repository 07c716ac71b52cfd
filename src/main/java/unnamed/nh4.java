/*
 * Two-value orientation enum; ordinal 0 is Horizontal and 1 is Vertical.
 */
package unnamed;

public enum nh4 {
    Horizontal,
    Vertical;

    nh4() {
    }
}
