package unnamed

/**
 * SessionSetupLambda's mode 0, moved out (mends: public, the constructor in ActionRunner's form, the suspend function
 * type): a thread row's Fork (ActionRunner kind 0) hands the row's session to the view model's fork.
 */
class SessionForkLambda(
  private val sessionRepo: NodeViewModel,
  private val request: SessionEntry,
  continuation: Any?,
) : suspend (ScopeHolder) -> Unit {
  override suspend operator fun invoke(scope: ScopeHolder) {
    val targetSessionKey = request.key
    val currentAgentId = request.ownerAgentId
    // In the repository's scope: the list left meanwhile (a share's activity backed out of) still loads the fork.
    sessionRepo.currentSession().launchRefresh {
      sessionRepo.sendChatDefaults(
          sessionKey = targetSessionKey,
          agentId = currentAgentId,
          onBranchCreated = null,
        )
    }
  }
}
