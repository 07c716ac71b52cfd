/*
 * Lists three kinds of authentication failure: missing, failed and cooldown.
 */
package unnamed;

public enum AuthFailure {
    MissingAuth,
    AuthFailed,
    Cooldown
}
