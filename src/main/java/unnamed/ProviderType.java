/*
 * Lists the two provider types a value can take, UNKNOWN first.
 */
package unnamed;

public enum ProviderType {
    UNKNOWN,
    ANDROID_FIREBASE
}
