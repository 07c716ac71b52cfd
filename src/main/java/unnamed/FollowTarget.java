package unnamed;

/** What the chat reader follows: the latest content, or the read anchor (where the reader left off). */
public enum FollowTarget {
    LatestContent,
    ReadAnchor
}
