package unnamed

/** A node's approval on the gateway, from `approvalState` (and `pendingRequestId`) in the node list. */
sealed class ApprovalState {
    /** The gateway sent no approval state. */
    object NoApprovalState : ApprovalState()

    object Unapproved : ApprovalState()

    data class PendingApproval(val requestId: String?) : ApprovalState()

    data class PendingReapproval(val requestId: String?) : ApprovalState()

    object Approved : ApprovalState()

    /** An approval state this app does not know. */
    object UnknownApproval : ApprovalState()
}
