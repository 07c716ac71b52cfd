package unnamed

/**
 * Which conversation a composer belongs to: the same session reference as [SessionRef] (the
 * name AttachmentUtils and the chat views use for it).
 */
typealias CacheEntry = SessionRef
