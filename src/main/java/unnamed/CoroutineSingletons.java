/*
 * Three markers that coroutine code can compare by identity to tell suspension states apart.
 */
package unnamed;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
