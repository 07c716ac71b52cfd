// Stand-in for androidx.compose.runtime MutableState (renamed): the state the log share and layout actions read and write through .value, the MutableState2 stand-in.
package unnamed

typealias UiState = MutableState2<Any?>
