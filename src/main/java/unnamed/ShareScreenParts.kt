package unnamed

import android.content.Context
import android.os.SystemClock
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The share-link screen's (ShareComponentsKt.ShareScreen) lambdas whose bodies are lost, written from what the screen
// hands them and from the pieces of the screen that survive in other bags (the delete of SuspendTask 13);
// the list's status items and count row, the dialogs' texts and button labels are the existing ones (ShareStatusItem,
// ShareFailureItem, ShareCountRow, ShareDialogText, ShareButtonText).

/** Keeps the share cards' countdown moving: the screen's clock is stamped with elapsedRealtime once a second. */
class ClockTickEffect(private val clock: MutableLongStateHolder, continuation: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(1000L)
            clock.setLongValue(SystemClock.elapsedRealtime())
        }
    }
}

/** How far the list has scrolled under the chrome: 0 at the top, 1 once the first item has left. */
class ListScrollLambda(private val listState: MessageListState, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = if (listState.firstVisibleItemIndex() > 0) 1.0f else 0.0f
}

/** The title's progress: the scroll progress held to 0..1. */
class StateMapLambda(private val progress: AnimatedState<*>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = (progress.value as Number).toFloat().coerceIn(0.0f, 1.0f)
}

/** Whether the list has scrolled past the chrome's threshold (the stand-in list reports whole items only). */
class ScrollThresholdLambda(private val listState: MessageListState, private val thresholdPx: Float, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = listState.firstVisibleItemIndex() > 0
}

/** The chrome title's layer block: its alpha follows the title animation. */
class AlphaLambda(private val alpha: AnimatedState<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as? LayerPropertyScope)?.alpha = (alpha.value as Number).toFloat()
        return Unit
    }
}

/** A state flag set to false (the info dialog's dismiss). */
class DismissLambda(private val visible: MutableState2<Any?>, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        visible.value = false
        return Unit
    }
}

/** A dialog's text button showing content (a ShareButtonText label). */
private fun shareDialogButton(content: Any, enabled: Boolean, composer: Composer, onClick: () -> Unit) {
    MaterialButton.button(onClick, null, enabled, content, composer)
}

/** The plugin-missing dialog's confirm button ("知道了", ShareButtonText 14): closes the dialog. */
class ConfirmButtonLambda(private val visible: MutableState2<Any?>, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        shareDialogButton(ShareButtonText(14.toByte()), true, composer as Composer) { visible.value = false }
        return Unit
    }
}

/** The plugin-missing dialog's dismiss button ("Retry", ShareButtonText 15): closes the dialog and loads again. */
class DismissButtonLambda(private val visible: MutableState2<Any?>, private val counter: Counter, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        shareDialogButton(ShareButtonText(15.toByte()), true, composer as Composer) {
            visible.value = false
            counter.setIntValue(counter.getIntValue() + 1)
        }
        return Unit
    }
}

/**
 * Kind 6: the Refresh button's content, a spinner while a refresh runs, else the refresh art (dimmed while
 * disconnected). Kind 5: the delete dialog's "Cancel" (ShareButtonText 10), which clears the selection.
 */
class TwoStateLambda(private val first: MutableState2<Any?>, private val second: MutableState2<Any?>, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (kind.toInt() == 5) {
            shareDialogButton(ShareButtonText(10.toByte()), true, c) {
                first.value = null
                second.value = null
            }
        } else if (first.value == true) {
            ProgressIndicators.circular(null, 0L, 2.0f, 0L, 0, 0.0f, c, 0, 0)
        } else {
            IconView.render(ShareSingletons.refreshArt, null, null, if (second.value == true) 0L else Color2.withAlpha(0.35f, 0L), c, 0, 0)
        }
        return Unit
    }
}

/**
 * The delete dialog's "Delete" (ShareButtonText 9): the dialog closes, the share is marked as being deleted
 * (its card shows the spinner, the other actions wait), and the gateway deletes it (SuspendTask 13): on success or when
 * it was gone already it leaves the list, a failure is toasted; the mark is cleared either way.
 */
class ItemConfirmLambda(
    private val scope: ScopeHolder,
    private val viewModel: NodeViewModel,
    private val selected: MutableState2<Any?>,
    private val deleting: MutableState2<Any?>,
    private val loadState: MutableState2<Any?>,
    private val share: ShareUi,
    private val context: Context,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        shareDialogButton(ShareButtonText(9.toByte()), deleting.value == null, composer as Composer) {
            selected.value = null
            deleting.value = share.id
            (scope as CoroutineScope).launch { delete() }
        }
        return Unit
    }

    suspend fun delete() {
        try {
            val info = viewModel.currentSession().agentInfo()
            val result = if (info == null) ShareFailure(ShareClient.genericError()) else withContext(Dispatchers.IO) { ShareClient.delete(info, share.id) }
            if (result is ShareFailure) {
                Toast.makeText(context, ShareMessages.message(result.error, LocalizedStringsKt.localize("删除分享失败，请稍后重试")), Toast.LENGTH_LONG).show()
            } else {
                val list = loadState.value
                if (list is SessionListState) loadState.value = SessionListState(list.shares.filter { it.id != share.id })
            }
        } finally {
            deleting.value = null
        }
    }
}

/**
 * The list under the chrome: room for the chrome, the count row (ShareCountRow, in every state as in the
 * list, RenderCallback's last kind), then what the load state says: loading (ShareStatusItem 8), no gateway (11), a
 * failure with Retry (ShareFailureItem), no links yet (12), or one card per link with copy (ActionRunner 2) and delete
 * (ActionRunner 3, opens the delete dialog).
 */
class ShareListContent(
    private val headerHeight: Float,
    private val listState: MessageListState,
    private val titleProgress: AnimatedState<*>,
    private val bridge: PlatformBridge,
    private val context: Context,
    private val loadState: MutableState2<Any?>,
    private val counter: Counter,
    private val clock: MutableLongStateHolder,
    private val deleting: MutableState2<Any?>,
    private val selected: MutableState2<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        MaterialButton.container(SizeModifiers.fillMaxWidth(s85.a, 1.0f), { inner: Any?, _: Any? ->
            val ic = inner as Composer
            Spacers.spacer(ic, SizeModifiers.height(EmptyModifier.INSTANCE, headerHeight))
            val itemScope = LayoutScopeInstance.INSTANCE
            val state = loadState.value
            ShareCountRow((state as? SessionListState)?.shares ?: emptyList<ShareUi>()).invoke(itemScope, ic, 0)
            when (state) {
                is ShareLoading -> ShareStatusItem(8.toByte()).invoke(itemScope, ic, 0)
                is NoSessionState -> ShareStatusItem(11.toByte()).invoke(itemScope, ic, 0)
                is ShareFailedState -> ShareFailureItem(state, counter).invoke(itemScope, ic, 0)
                is SessionListState -> if (state.shares.isEmpty()) {
                    ShareStatusItem(12.toByte()).invoke(itemScope, ic, 0)
                } else {
                    val busy = deleting.value
                    for (share in state.shares) {
                        ic.startReplaceGroup(share.id.hashCode())
                        ShareComponentsKt.ShareExpiryCard(
                            share, clock.getLongValue(), busy == share.id, busy == null,
                            ActionRunner(bridge, share, context, 2.toByte()), ActionRunner(bridge, share, selected, 3.toByte()),
                            s85.a, ic, 0,
                        )
                        ic.endReplaceGroup()
                    }
                }
            }
            Unit
        }, c)
        return Unit
    }
}

/** Retry of a failed load: the refresh counter goes up, which restarts the load effect. */
class RetryLambda(private val counter: Counter, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        counter.setIntValue(counter.getIntValue() + 1)
        return Unit
    }
}

/** The screen's fixed pieces: the back art, the texts of its two dialogs (ShareDialogText, ScreenStateLambda 19-22) and the refresh art. */
object ShareSingletons {
    @JvmField val backIcon: Any = { c: Any?, _: Any? -> IconView.render(ArrowIcons.back(), null, null, 0L, c as Composer, 0, 0); Unit }
    @JvmField val refreshArt: d24 = VectorIcon.placeholder("Refresh")
    @JvmField val infoDialogTitle: Any = ShareDialogText(19.toByte())
    @JvmField val infoDialogBody: Any = ShareDialogText(20.toByte())
    @JvmField val itemDialogTitle: Any = ShareDialogText(21.toByte())
    @JvmField val itemDialogBody: Any = ShareDialogText(22.toByte())
}
