package unnamed

import unnamed.LocalizedStringsKt.getAppString
import kotlinx.coroutines.delay

// The threads list's content lambdas whose bodies are lost (the screen's body, a row's body, the dialogs' actions and
// effects), written from what ThreadListScreen and ThreadRowItem hand them.

/** Placeholder art of the list's buttons (the icons themselves are missing). */
object ThreadListIcons {
    val add: d24 by lazy { VectorIcon.placeholder("Add") }
    val search: d24 by lazy { VectorIcon.placeholder("Search") }
    val more: d24 by lazy { VectorIcon.placeholder("More") }
    val expand: d24 by lazy { VectorIcon.placeholder("Expand") }
    val collapse: d24 by lazy { VectorIcon.placeholder("Collapse") }
    val folder: d24 by lazy { VectorIcon.placeholder("Folder") }
    val close: d24 by lazy { VectorIcon.placeholder("Close") }
    val sort: d24 by lazy { VectorIcon.placeholder("Sort") }
}

/** A LaunchedEffect block of the screen, typed as the effects take it. */
fun threadEffect(block: suspend v32.() -> Unit): suspend v32.() -> Unit = block

/** A dialog's text slot. */
fun dialogText(text: String): (Composer, Int) -> Unit = { c, _ -> MaterialText.text(text, null, c) }

/** A dialog's text button. */
fun dialogButton(label: String, onClick: () -> Unit): (Composer, Int) -> Unit = { c, _ ->
    MaterialButton.button(onClick, null, true, dialogText(label), c)
}

/** When the session scope changes, the rename / new-group / delete targets picked under the old one are dropped. */
fun clearStaleTargets(projectKey: String, vararg targets: ValueState<Any?>) {
    for (target in targets) {
        val ref = target.value as ThreadRef?
        if (ref != null && ref.key != projectKey) target.setValue(null)
    }
}

/** The Archived filter and the view model's showArchived follow each other. */
fun syncArchivedFilter(viewModel: NodeViewModel, showArchived: Boolean, filterState: ValueState<ThreadFilter>) {
    val archivedFilter = filterState.value === ThreadFilter.Archived
    if (archivedFilter != showArchived) viewModel.showArchived.value = archivedFilter
}

/** Waits until the next notice lapses, then moves the list's clock so the lapsed notice leaves its row. */
suspend fun awaitNextExpiry(nextExpiry: Long?, clock: MutableLongStateHolder) {
    if (nextExpiry == null) return
    clock.longValue = awaitUntil(nextExpiry, { System.currentTimeMillis() }, { delay(it) })
}

/** The gateway's search for [query] (trimmed, not empty) among the archived or the other threads. */
suspend fun searchThreads(viewModel: NodeViewModel, query: String, archived: Boolean, results: ValueState<List<ChatThread>>, loading: ValueState<Boolean>) {
    if (query.isEmpty()) {
        results.setValue(emptyList())
        return
    }
    loading.setValue(true)
    try {
        results.setValue(viewModel.searchThreads(query, archived))
    } finally {
        loading.setValue(false)
    }
}

private fun <T> ValueState<T>.takeFor(scopeState: SnapshotMutableState, ref: ThreadRef): Boolean {
    // A target picked under another session scope is not acted on.
    value = null
    return ref.key == scopeState.value as String
}

fun confirmRename(ref: ThreadRef, targetState: ValueState<Any?>, projectKeyState: SnapshotMutableState, viewModel: NodeViewModel, text: String) {
    if (!targetState.takeFor(projectKeyState, ref)) return
    // In the repository's scope: the list left meanwhile (a share's activity backed out of) still takes the new name.
    viewModel.currentSession().launchRefresh { viewModel.currentSession().renameThread(ref.id, text.trim()) }
}

fun confirmNewGroupFor(ref: ThreadRef, viewModel: NodeViewModel, targetState: ValueState<Any?>, projectKeyState: SnapshotMutableState, text: String) {
    if (!targetState.takeFor(projectKeyState, ref)) return
    val name = text.trim()
    addGroupName(viewModel, name)
    // In the repository's scope, as a rename: the list left meanwhile still files the thread.
    viewModel.currentSession().launchRefresh { viewModel.currentSession().setSessionGroup(ref.id, name) }
}

fun confirmRenameGroup(group: String, renameGroupState: ValueState<String?>, viewModel: NodeViewModel, text: String) {
    renameGroupState.setValue(null)
    val name = text.trim()
    viewModel.groupNames.value = viewModel.groupNames.value.map { if (it.equals(group, ignoreCase = true)) name else it }
    // The group's own threads: a group spelled in another case is another section of the list (groupThreads).
    val members = viewModel.sessions.value.filter { it.groupName?.trim() == group }
    // In the repository's scope: the list left meanwhile still re-files every thread of the group.
    viewModel.currentSession().launchRefresh { for (thread in members) viewModel.currentSession().setSessionGroup(thread.key, name) }
}

fun confirmNewGroup(viewModel: NodeViewModel, dialogState: ValueState<Boolean>, text: String) {
    dialogState.setValue(false)
    addGroupName(viewModel, text.trim())
}

fun confirmDeleteGroup(deleteGroupState: ValueState<String?>, viewModel: NodeViewModel, group: String) {
    deleteGroupState.setValue(null)
    viewModel.groupNames.value = viewModel.groupNames.value.filterNot { it.equals(group, ignoreCase = true) }
    // The group's own threads: a group spelled in another case is another section of the list (groupThreads).
    val members = viewModel.sessions.value.filter { it.groupName?.trim() == group }
    viewModel.currentSession().launchRefresh { for (thread in members) viewModel.currentSession().setSessionGroup(thread.key, "") }
}

fun confirmDeleteThread(targetState: ValueState<Any?>, ref: ThreadRef, projectKeyState: SnapshotMutableState, viewModel: NodeViewModel) {
    if (!targetState.takeFor(projectKeyState, ref)) return
    val session = viewModel.currentSessionRef()
    viewModel.currentSession().launchRefresh { viewModel.deleteSession(viewModel.gatewayId.value.orEmpty(), session.agentId ?: "main", ref.id) }
}

private fun addGroupName(viewModel: NodeViewModel, name: String) {
    if (name.isEmpty() || viewModel.groupNames.value.any { it.equals(name, ignoreCase = true) }) return
    viewModel.groupNames.value = viewModel.groupNames.value + name
}

/** A Function0 the Java list takes as its callback type. */
private class ThreadCallback(private val block: () -> Unit) : ActionCallback {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}

/**
 * The screen's body: header (title, new thread, search, groups, sort, close), the search field, the filter chips, and
 * the sections with their rows (ThreadListItem per row) or an empty text.
 */
fun ThreadListBody(
    scope: v32,
    focusRequester: FocusEnabled,
    onDismiss: () -> Unit,
    onNewThread: () -> Unit,
    viewModel: NodeViewModel,
    filterState: ValueState<ThreadFilter>,
    threadsState: SnapshotMutableState,
    currentIdState: SnapshotMutableState,
    queryState: ValueState<String>,
    sortState: ValueState<Boolean>,
    searchVisibleState: ValueState<Any?>,
    renameGroupState: ValueState<String?>,
    newGroupDialogState: ValueState<Boolean>,
    deleteGroupState: ValueState<String?>,
    collapsedState: ValueState<Any?>,
    renameTargetState: ValueState<Any?>,
    projectKeyState: SnapshotMutableState,
    newGroupTargetState: ValueState<Any?>,
    deleteTargetState: ValueState<Any?>,
    groupMenuState: ValueState<Boolean>,
    clock: MutableLongStateHolder,
    search: ThreadSearchResult,
    keyboard: ys7,
    visible: List<ChatThread>,
    sections: List<ThreadSection>,
    groupNames: List<String>,
    compact: Boolean,
    c: Composer
) {
    // A row names its thread's agent only where the gateway's agents list has it.
    Agents.supported = viewModel.agents.value.map { it.id }.toSet()
    MaterialText.text(getAppString("Threads"), null, c)
    ThreadIconButton(ThreadListIcons.add, getAppString("New thread"), onNewThread, c, 0)
    ThreadIconButton(ThreadListIcons.search, getAppString("Search"), { searchVisibleState.setValue(searchVisibleState.value != true) }, c, 0)
    ThreadIconButton(ThreadListIcons.folder, getAppString("Groups"), { groupMenuState.setValue(true) }, c, 0)
    pi.a(groupMenuState.value, { groupMenuState.setValue(false) }, null, 0L, null, null, null, 0L, 0.0f,
        ComposableLambdas.rememberComposableLambda(-1846245710, { c2: Composer, _: Int ->
            ThreadMenuItem(getAppString("New group…"), { groupMenuState.setValue(false); newGroupDialogState.setValue(true) }, c2, 0)
        }, c), c, 48, 2044)
    ThreadIconButton(ThreadListIcons.sort, if (sortState.value) getAppString("Sort by creation") else getAppString("Sort by activity"),
        { sortState.setValue(!sortState.value) }, c, 0)
    if (compact) {
        ThreadIconButton(ThreadListIcons.close, getAppString("Close"), onDismiss, c, 0)
    }
    c.startReplaceGroup(if (searchVisibleState.value == true || queryState.value.isNotEmpty()) -1846245711 else -1846245712)
    if (searchVisibleState.value == true || queryState.value.isNotEmpty()) {
        // An empty field shows its placeholder; a typed query has the field's clear button, which empties it.
        val clear = if (queryState.value.isEmpty()) arrayOf<Any?>(ThreadSearchPlaceholder())
            else arrayOf<Any?>({ c2: Composer, _: Int -> MaterialButton.button({ queryState.setValue("") }, null, true, ThreadSearchClearIcon(), c2) })
        MaterialTextField.field(queryState.value, { text: String -> queryState.setValue(text) }, null, true, null, clear, c)
        if (search.loading) MaterialText.text(getAppString("Searching…"), null, c)
    }
    c.endReplaceGroup()
    val filter = filterState.value
    for ((chip, label) in listOf(ThreadFilter.Active to "Active", ThreadFilter.Current to "Current", ThreadFilter.Archived to "Archived")) {
        c.startMovableGroup(-1846245713, chip)
        ThreadActionChip(getAppString(label), ThreadListIcons.folder, filter === chip, false, { filterState.setValue(chip); keyboard.hide() }, c, 0, 8)
        c.endMovableGroup()
    }
    if (sections.isEmpty()) {
        c.startReplaceGroup(-1846245714)
        if (search.query.isEmpty()) MaterialText.text(getAppString("No threads"), null, c)
        else ThreadSearchNotice(SnapshotMutableState.of(viewModel.isGatewayConnected.value)).invoke(c, 0)
        c.endReplaceGroup()
        return
    }
    c.startReplaceGroup(-1846245715)
    for (section in sections) {
        c.startMovableGroup(-1846245716, section.name)
        val name = section.name
        if (name != null) {
            if (section.isCustom) {
                ThreadGroupHeader(name, { renameGroupState.setValue(name) }, onNewThread, { deleteGroupState.setValue(name) }, c, 0)
            } else {
                MaterialText.text(name, null, c)
            }
        }
        val item = ThreadListItem(ArrayList(section.rows), groupNames, collapsedState as MutableState2<*>, viewModel, ThreadCallback(onDismiss),
            scope as ScopeHolder, renameTargetState as MutableState2<*>, projectKeyState, newGroupTargetState as MutableState2<*>,
            deleteTargetState as MutableState2<*>, currentIdState, clock, sortState as MutableState2<*>)
        for (index in section.rows.indices) {
            c.startMovableGroup(-1846245717, section.rows[index].thread.key)
            item.invoke(LayoutScopeInstance.INSTANCE, index, c, 0)
            c.endMovableGroup()
        }
        c.endMovableGroup()
    }
    c.endReplaceGroup()
}

/**
 * A row's body: the row is a button that opens the thread (indented by its depth), with a collapse toggle when it has
 * sub-threads, its title, subtitle, time, tags and status badges, and a menu button whose menu is ConversationMenu.
 * The callbacks come in ThreadRowItem's order; their roles are those the Java list gives them.
 */
fun ThreadRowBody(
    onOpen: () -> Unit,
    depth: Int,
    thread: ChatThread,
    menuPage: ValueState<Any?>,
    menuOpen: ValueState<Boolean>,
    hasChildren: Boolean,
    onToggleCollapsed: () -> Unit,
    expanded: Boolean,
    isSelected: Boolean,
    showTime: Boolean,
    preview: String,
    title: String,
    status: ThreadStatus?,
    timeLabel: String,
    isUnread: Boolean,
    hasDescription: Boolean,
    onSetUnread: (String) -> Unit,
    onDelete: () -> Unit,
    groupNames: List<String>,
    onNewGroup: () -> Unit,
    onFork: () -> Unit,
    onSetColor: (String) -> Unit,
    onMoveToGroup: (String) -> Unit,
    onRename: () -> Unit,
    onRemoveFromGroup: () -> Unit,
    onSetArchived: (String) -> Unit,
    knownAgent: String?,
    onSetPinned: (String) -> Unit,
    c: Composer
) {
    val indent = tz9.m(s85.a, 12.0f * depth, 0.0f, 0.0f, 0.0f, 14)
    MaterialButton.button(onOpen, indent, true, { c2: Composer, _: Int ->
        MaterialText.text(title, null, c2)
        MaterialText.text(preview, null, c2)
        MaterialText.text(timeLabel, null, c2)
    }, c)
    c.startReplaceGroup(if (hasChildren) -1846245720 else -1846245721)
    if (hasChildren) {
        ThreadIconButton(if (expanded) ThreadListIcons.collapse else ThreadListIcons.expand,
            if (expanded) getAppString("Collapse child sessions") else getAppString("Expand child sessions"), onToggleCollapsed, c, 0)
    }
    c.endReplaceGroup()
    c.startReplaceGroup(if (knownAgent != null) -1846245722 else -1846245723)
    if (knownAgent != null) ThreadTag(knownAgent, c, 0)
    c.endReplaceGroup()
    val group = thread.groupName?.trim()
    c.startReplaceGroup(if (!group.isNullOrEmpty()) -1846245724 else -1846245725)
    if (!group.isNullOrEmpty()) ThreadTag(group, c, 0)
    c.endReplaceGroup()
    ThreadStatusBadges(status, status != null, c, 0)
    ThreadIconButton(ThreadListIcons.more, getAppString("Thread actions"), { menuPage.setValue(null); menuOpen.setValue(true) }, c, 0)
    val menu = ConversationMenu(thread.archived == true, true, onSetArchived as Callback3, onDelete as ActionCallback, groupNames,
        onNewGroup as ActionCallback, thread, onRemoveFromGroup as ActionCallback, onSetPinned as Callback3, onSetUnread as Callback3,
        onRename as ActionCallback, onFork as ActionCallback, menuPage as MutableState2<*>, onSetColor as Callback3,
        menuOpen as MutableState2<*>, thread.color, onMoveToGroup as Callback3)
    pi.a(menuOpen.value, { menuOpen.setValue(false); menuPage.setValue(null) }, null, 0L, null, null, null, 0L, 0.0f,
        ComposableLambdas.rememberComposableLambda(-1846245726, menu, c), c, 48, 2044)
}
