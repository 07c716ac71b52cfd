package unnamed

private class SessionSetupLambda(
  private val mode: Byte,
  private val sessionRepo: NodeViewModel,
  private val request: SessionEntry,
) {
  suspend operator fun invoke(scope: ScopeHolder) {
    val targetSessionKey = request.key
    val currentAgentId = request.ownerAgentId
    // Only mode 0 forks (SessionForkLambda); every other value sends a voice request.
    when (mode.toInt()) {
      0 -> SessionForkLambda(sessionRepo, request, null).invoke(scope)

      else -> {
        sessionRepo.sendVoiceRequest(targetSessionKey, currentAgentId, request.sessionId)
      }
    }
  }
}
