package unnamed

import android.content.ContentResolver
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the chat screen keeps per target (ChatTarget) beside the view model: the composer drafts,
 * staged attachments (held by the view model, so that a configuration change keeps them), selected messages and staging errors.
 */
class SessionHost(@JvmField val state: ChatScreenState) {
    /** A share whose files came before the composer showed a target of the open session: staged when it shows one. */
    private var waitingShare: ShareResult? = null
    @JvmField val drafts = DraftStore(state.viewModel) { target ->
        val share = waitingShare
        if (share != null && target.sessionKey == state.viewModel.currentSessionRef().key) { waitingShare = null; stageShared(share) }
    }
    @JvmField val attachmentsByTarget: MutableMap<ChatTarget, AttachmentBatch> = state.viewModel.stagedBatches
    @JvmField val attachmentLists = state.viewModel.stagedAttachments
    @JvmField val selections = MutableStateFlow<Map<ChatTarget, SelectionEntry>>(emptyMap())
    @JvmField val stagingErrors = state.viewModel.stagingErrors
    private val sending = MutableStateFlow<Set<ChatTarget>>(emptySet())

    /** Whether [other] is a target of [target]'s session: under its other key ("main" or the main session key) too. */
    private fun sameSession(other: ChatTarget, target: ChatTarget) = other.gatewayKey == target.gatewayKey && other.scope == target.scope &&
        state.viewModel.draftStore.sameSession(other.sessionKey, target.sessionKey, state.viewModel.mainSessionKey.value)

    /** The target [target]'s files are staged under: a target of the same session under its other key shares them, as its text. */
    fun stagedFor(target: ChatTarget): ChatTarget = attachmentLists.value.keys.firstOrNull { sameSession(it, target) } ?: target

    /** The notice of a file left out for [target] in [errors]: one given under the session's other key is its own, as its files are. */
    fun stagingErrorFor(target: ChatTarget, errors: Map<ChatTarget, StagingError>): StagingError? = errors[target] ?: errors.entries.firstOrNull { sameSession(it.key, target) }?.value

    /** Whether a send for [target] was handed on and not answered yet. */
    fun hasPendingSend(target: ChatTarget): Boolean = target in sending.value && state.viewModel.isSending.value

    /** Sends the draft of [target] with its staged attachments (a message of attachments alone goes too) and clears both, and the notice of a file left out. */
    fun send(target: ChatTarget): Boolean {
        val text = drafts.textFor(target).trim()
        val staged = stagedFor(target)
        val attachments = attachmentLists.value[staged].orEmpty()
        if (text.isEmpty() && attachments.isEmpty()) return false
        sending.value = if (state.viewModel.isSending.value) sending.value + target else setOf(target)
        // Offline all stay beside the send's "not connected": nothing takes the message for later delivery (there is no outbox),
        // and the composer keeps a draft that could not be queued.
        if (!state.viewModel.isGatewayConnected.value) { state.send(target, text, attachments); return true }
        // Cleared before the send is handed on: clearing the draft clears the last send error, which this send's refusal sets.
        drafts.clear(target)
        state.send(target, text, attachments)
        attachmentsByTarget.remove(staged)
        attachmentLists.value = attachmentLists.value - staged
        stagingErrors.value = stagingErrors.value.filterKeys { !sameSession(it, target) }
        return true
    }

    /**
     * Stages [items] for [target] within the limits (AttachmentUtils.selectAttachmentsWithinLimits: at most 8,
     * a size per type and in all, counted with those already staged); those left out give the notice. Returns their count.
     */
    fun stage(target: ChatTarget, items: List<PendingAttachment>): Int {
        val key = stagedFor(target)
        val staged = attachmentLists.value[key] ?: emptyList()
        val candidates = items.associateBy { encoded(it) }
        val accepted = AttachmentUtils.selectAttachmentsWithinLimits(staged.map { encoded(it) }, candidates.keys.toList()).accepted.map { candidates.getValue(it) }
        putStaged(key, staged + accepted)
        stagingErrors.value = if (accepted.size < items.size) stagingErrors.value + (target to StagingError.StageFailed) else stagingErrors.value.filterKeys { !sameSession(it, target) }
        return items.size - accepted.size
    }

    /** Takes [attachment] off the files staged for [target] (the composer's Remove attachment); the others stay. */
    fun unstage(target: ChatTarget, attachment: PendingAttachment) {
        val key = stagedFor(target)
        putStaged(key, attachmentLists.value[key].orEmpty().filterNot { it === attachment })
    }

    /** [list] as the files staged under [key], in both the batches and the lists the composer shows. */
    private fun putStaged(key: ChatTarget, list: List<PendingAttachment>) {
        attachmentsByTarget[key] = AttachmentBatch(list)
        attachmentLists.value = attachmentLists.value + (key to list)
    }

    private fun encoded(a: PendingAttachment) = AttachmentItem(a.id, a.mimeType, java.util.Base64.getEncoder().encodeToString(a.payload?.bytes ?: ByteArray(0)))

    /**
     * Reads [picked] (content uris, or a share's files) off the main thread, as a picked image is read
     * (withContext(Dispatchers.IO)), then stages them for [target]; [then] gets how many the limits left out.
     */
    @JvmOverloads
    fun stagePicked(target: ChatTarget, resolver: ContentResolver, picked: Any?, then: (Int) -> Unit = {}) {
        state.viewModel.viewModelScope.launch {
            val items = withContext(Dispatchers.IO) { AttachmentImport.read(resolver, picked) }
            then(AttachmentImport.stage(this@SessionHost, target, items))
        }
    }

    /**
     * Stages the files of [share] for the open session's targets (the first one the composer shows, when it shows none yet): once, as they
     * share their staged files (stagedFor: the session shown under another agent too); files it or the limits left out give each the notice.
     */
    fun stageShared(share: ShareResult) {
        val open = state.viewModel.currentSessionRef()
        val targets = drafts.targets().filter { it.shows(open) }
        if (targets.isEmpty()) waitingShare = share
        val target = targets.firstOrNull() ?: return
        stagePicked(target, state.viewModel.app.contentResolver, share.attachments) { left ->
            if (share.skipped + left > 0) stagingErrors.value = stagingErrors.value + (target to StagingError.SharedImagesOmitted)
            val error = stagingErrors.value[target]
            stagingErrors.value = if (error == null) stagingErrors.value - targets else stagingErrors.value + targets.map { it to error }
        }
    }

    fun setSelection(target: ChatTarget, ids: Set<String>?) {
        selections.value = if (ids == null) selections.value - target else selections.value + (target to SelectionEntry(ids))
    }
}

/**
 * The composer text per target: kept as snapshot state so the composer shows each change, and
 * handed on to the view model's draft store (saved with its state) for the open session.
 */
class DraftStore(private val viewModel: NodeViewModel, private val shown: (ChatTarget) -> Unit) {
    private val texts = HashMap<ChatTarget, SnapshotMutableState>()
    private var forgets = 0

    /** The text of [target]; a target of the same session under its other key ("main" or the main session key) shares it. Read from the store again once it forgot drafts. */
    private fun holder(target: ChatTarget): SnapshotMutableState = texts.also { if (forgets != viewModel.draftStore.forgets) { forgets = viewModel.draftStore.forgets; it.clear() } }[target] ?: (texts.entries.firstOrNull { (t, _) -> t.gatewayKey == target.gatewayKey && t.scope == target.scope && viewModel.draftStore.sameSession(t.sessionKey, target.sessionKey, viewModel.mainSessionKey.value) }?.value
        ?: SnapshotMutableState(viewModel.draftStore.getDraft(target.sessionKey, target.gatewayKey, viewModel.mainSessionKey.value) ?: "")).also { texts[target] = it; shown(target) }

    fun textFor(target: ChatTarget): String = holder(target).value as String

    fun setText(target: ChatTarget, text: String) {
        holder(target).value = text
        // Under the target's own session: a text for a target no longer open (a dictation turn ending after New chat or a switch of gateway) is not the open session's.
        viewModel.updateDraft(ComposerDraft(text), viewModel.currentSessionRef().copy(gatewayId = target.gatewayKey, key = target.sessionKey))
    }

    fun clear(target: ChatTarget) = setText(target, "")

    /** The targets the composer has shown. */
    fun targets(): Set<ChatTarget> = texts.keys

    /** Puts [insertion]'s text into the draft of its session (the open one when it names none), replacing it or after it. */
    fun insert(insertion: ComposerInsertion) {
        val session = insertion.session ?: viewModel.currentSessionRef()
        val old = viewModel.draftStore.getDraft(session.key ?: "", session.gatewayId) ?: ""
        val text = if (insertion.mode == InsertMode.Append) old + insertion.text else insertion.text
        for ((target, holder) in texts) if (target.shows(session)) holder.value = text
        viewModel.updateDraft(ComposerDraft(text), session)
    }
}

/** Whether this composer shows [session]'s draft: the same session key on the same gateway. */
private fun ChatTarget.shows(session: SessionRef) = sessionKey == session.key && gatewayKey == session.gatewayId
