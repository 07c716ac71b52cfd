package unnamed

/** The kind of chat media attachment a player is made for. */
enum class MediaKind {
    Audio,
    Video,
}
