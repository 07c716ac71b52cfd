package unnamed

/**
 * Inicia um job que executa [stateFlow] e espera por ele com limite de tempo [delayMillis].
 */
class DelayedCollectCoroutine(
    val manager: BlockingRunner,
    val stateFlow: Callback3,
    delayMillis: Long,
) {
    // o limite e guardado como Short, truncando valores maiores
    val delayMillis: Short = delayMillis.toShort()
    private val timeoutMillis: Long = delayMillis

    suspend fun run(): Any? {
        val result = CoroutineLaunchers.launch(manager.scope, manager.context, block = CallbackRunner(stateFlow, null, 4))
        val vm = JobWaiter(result, null, 2)
        // The wait uses the full Long limit given at construction.
        return DelayUtils.runWithTimeout(timeoutMillis, vm)
    }
}
