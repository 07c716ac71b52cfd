/*
 * Three-valued flag holding Yes, No or NotInitialized.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized
}
