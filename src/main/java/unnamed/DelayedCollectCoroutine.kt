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

    suspend fun run(): Any? {
        val result = CoroutineLaunchers.launch(manager.scope, manager.context, block = CallbackRunner(stateFlow, null, 4))
        val vm = JobWaiter(result, null, 2)
        // The limit went through Short: 40000 becomes -25536, and 65536 becomes 0.
        return DelayUtils.runWithTimeout(delayMillis.toLong(), vm)
    }
}
