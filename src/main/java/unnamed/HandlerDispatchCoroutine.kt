/*
 * Inserts a list of entries into scope with one of four inserters on the given config, chosen by a
 * one-byte variant tag.
 */
package unnamed

private suspend fun HandlerDispatchCoroutine(
    database: JobConfig,
    scope: Database,
    entries: List<Any>,
    variantTag: Byte,
) {
    // Tags 0, 1 and 2 select the second, fourth and third inserters; any other value uses the
    // first.
    when (variantTag) {
        0.toByte() -> database.secondInserter.insertAll(scope, entries)
        1.toByte() -> database.fourthInserter.insertAll(scope, entries)
        2.toByte() -> database.thirdInserter.insertAll(scope, entries)
        else -> database.firstInserter.insertAll(scope, entries)
    }
}
