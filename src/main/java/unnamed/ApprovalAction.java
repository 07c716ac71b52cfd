package unnamed;

/** A review decision on a Skill Workshop proposal, in the order the decision callbacks number them. */
public enum ApprovalAction {
    Apply,
    Reject,
    Quarantine
}
