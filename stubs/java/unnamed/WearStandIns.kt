// Stand-in for the system wall clock and kotlinx.coroutines' Semaphore (renamed ClockSource, PermitSemaphore): hand on to System.currentTimeMillis and the kotlinx Semaphore.
package unnamed

object ClockSource {
    fun now(): Long = System.currentTimeMillis()
}

class PermitSemaphore(permits: Int) : kotlinx.coroutines.sync.Semaphore by kotlinx.coroutines.sync.Semaphore(permits)
