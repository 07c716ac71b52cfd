package unnamed


// The callbacks the Java side of the threads list (ThreadListItem, ConversationMenu) builds per row; their bodies are
// lost and are written from the call sites (what each captures, and what the row and its menu call them for).

/** A row's collapse toggle: its thread id joins or leaves the collapsed ids. */
class OpenAction(private val session: SessionEntry, private val collapsed: MutableState2<Any?>, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val ids = collapsed.value as Set<String>
        collapsed.setValue(if (session.key in ids) ids - session.key else ids + session.key)
        return Unit
    }
}

/**
 * A row's session edits through the view model, by kind: 0 pin, 1 unread, 2 colour, 3 group (the value the menu hands
 * over: a Boolean, a colour key or null, a group name), 4 archive.
 */
class ThreadSessionAction(
    @Suppress("UNUSED_PARAMETER") scope: ScopeHolder,
    private val viewModel: NodeViewModel,
    private val session: SessionEntry,
    private val kind: Byte
) : Callback3 {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> viewModel.setThreadPinned(session, p1 as Boolean)
            4 -> viewModel.setThreadArchived(session, p1 as Boolean)
            // In the repository's scope: the list left meanwhile (a share's activity backed out of) still loads the change.
            else -> viewModel.currentSession().launchRefresh {
                val repo = viewModel.currentSession()
                when (kind.toInt()) {
                    1 -> repo.patchSession(session.key, "unread", p1 as Boolean)
                    2 -> repo.patchSession(session.key, "color", p1 as String?)
                    else -> repo.setSessionGroup(session.key, p1 as String)
                }
            }
        }
        return Unit
    }
}

/** Takes the row's thread out of its group. */
class ThreadRemoveCallback(
    @Suppress("UNUSED_PARAMETER") scope: ScopeHolder,
    private val viewModel: NodeViewModel,
    private val session: SessionEntry,
    private val onDone: ActionCallback
) : ActionCallback {
    override fun invoke(): Any? {
        // In the repository's scope: the list left meanwhile (a share's activity backed out of) still loads the change.
        viewModel.currentSession().launchRefresh { viewModel.currentSession().setSessionGroup(session.key, "") }
        return Unit
    }
}

/** The menu's Archive (kind 4) / Unarchive (kind 2): closes the menu, then archives or restores. */
class ToggleArchiveAction(private val onArchive: Callback3, private val menuOpen: MutableState2<Any?>, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        setBooleanState(menuOpen as ValueState<Boolean>, false)
        onArchive.invoke(kind.toInt() == 4)
        return Unit
    }
}

/** The group page's New group… (1) / Remove from group (2): closes the menu, back to its first page, then acts. */
class GroupMembershipAction(
    private val action: ActionCallback,
    private val menuOpen: MutableState2<Any?>,
    private val page: MutableState2<Any?>,
    private val kind: Byte
) : ActionCallback {
    override fun invoke(): Any? {
        setBooleanState(menuOpen as ValueState<Boolean>, false)
        page.setValue(null)
        action.invoke()
        return Unit
    }
}

/** A colour (0) or group (1) picked on a menu page: closes the menu, back to its first page, then hands the value on. */
class ColorSelectAction(
    private val onSelect: Callback3,
    private val value: String?,
    private val menuOpen: MutableState2<Any?>,
    private val page: MutableState2<Any?>,
    private val kind: Byte
) : ActionCallback {
    override fun invoke(): Any? {
        setBooleanState(menuOpen as ValueState<Boolean>, false)
        page.setValue(null)
        onSelect.invoke(value)
        return Unit
    }
}
