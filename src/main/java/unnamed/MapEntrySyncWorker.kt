/*
 * Sums the migrateOutboxTables results for entries whose stored revision equals the mapped value;
 * other entries add 0.
 */
package unnamed

class MapEntrySyncWorker(private val owner: OutboxStore, private val map: Map<String, Int>) {
  suspend fun run(scope: StoreConnection): Int {
    owner.createOutboxTables(scope)
    return map.entries.fold(0) { acc, (name, index) ->
      val js = owner.queryDeliveryState(scope, name)
      if (js?.revision == index) acc + owner.migrateOutboxTables(scope, name) else acc
    }
  }
}
