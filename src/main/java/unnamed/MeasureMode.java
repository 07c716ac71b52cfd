/*
 * Two measurement modes, AT_LEAST and EXACT, with ordinals 0 and 1.
 */
package unnamed;

public enum MeasureMode {
   AT_LEAST,
   EXACT;
}
