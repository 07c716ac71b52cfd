package unnamed

/** Split out of the R8-merged LogShareAction.kt (unchanged): clears two states and reloads the editor. */
object SessionResetAction {

    suspend fun resetAndReload(editor: SessionEditor, primaryState: UiState, secondaryState: UiState) {
        primaryState.value = null
        secondaryState.value = null
        editor.reload()
    }
}
