package unnamed

/** Split out of the R8-merged LogShareAction.kt (unchanged): hands a snapshot's offset to a position callback. */
object PositionForwardAction {

    suspend fun forwardPosition(onPosition: suspend (PositionTarget, Long) -> Unit, target: PositionTarget, snapshot: PositionSnapshot) {
        onPosition(target, snapshot.offset)
    }
}
