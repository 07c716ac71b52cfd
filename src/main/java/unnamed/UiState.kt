package unnamed

/** The Compose state the log share and layout actions read and write through .value. */
typealias UiState = MutableState2<Any?>
