/*
 * Enumerates two insertion choices, Replace and BeforeExisting, which carry no behavior of their
 * own.
 */
package unnamed;

public enum InsertionPolicy {
    Replace,
    BeforeExisting
}
