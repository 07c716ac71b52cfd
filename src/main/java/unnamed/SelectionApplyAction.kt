package unnamed

/** Split out of the R8-merged LogShareAction.kt (unchanged): applies a confirmed selection to the session editor. */
object SelectionApplyAction {

    suspend fun applySelection(confirmed: Boolean, editor: SessionEditor, selection: String, onApplied: Action) {
        if (confirmed) {
            editor.store.select(selection)
            editor.commit(selection)
            onApplied.run()
        }
    }
}
