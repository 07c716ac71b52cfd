/*
 * Enumerates the two grant kinds, Role and Scope.
 */
package unnamed;

public enum GrantType {
    Role,
    Scope
}
