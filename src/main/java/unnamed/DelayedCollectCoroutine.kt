package unnamed

/**
 * Inicia um job que executa [stateFlow] e espera por ele com limite de tempo [delayMillis].
 */
class DelayedCollectCoroutine(
    val manager: BlockingRunner,
    val stateFlow: Callback3,
    delayMillis: Long,
) {
    val delayMillis: Long = delayMillis

    suspend fun run(): Any? {
        val result = CoroutineLaunchers.launch(manager.scope, manager.context, block = CallbackRunner(stateFlow, null, 4))
        val vm = JobWaiter(result, null, 2)
        return DelayUtils.runWithTimeout(delayMillis, vm)
    }
}
