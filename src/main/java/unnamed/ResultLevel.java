/*
 * Three result severities whose ordinals run Success, Warning, Error.
 */
package unnamed;

public enum ResultLevel {
    Success,
    Warning,
    Error
}
