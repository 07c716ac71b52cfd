package unnamed

private class SessionSetupLambda(
  private val mode: Byte,
  private val sessionRepo: NodeViewModel,
  private val request: SessionEntry,
) {
  suspend operator fun invoke(scope: ScopeHolder) {
    val targetSessionKey = request.key
    val currentAgentId = request.ownerAgentId
    // Only mode 0 sends chat defaults; every other value sends a voice request.
    when (mode.toInt()) {
      0 -> sessionRepo.sendChatDefaults(
        sessionKey = targetSessionKey,
        agentId = currentAgentId,
        onBranchCreated = null,
      )

      else -> {
        sessionRepo.sendVoiceRequest(targetSessionKey, currentAgentId, request.sessionId)
      }
    }
  }
}
