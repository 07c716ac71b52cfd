@file:JvmName("ThreadListUiKt")
@file:JvmMultifileClass

package unnamed
import unnamed.LocalizedStringsKt.getAppString
import kotlin.Unit

import java.util.Locale

/**
 * Pair of conversions handed to d3a.b for the collapsed-group set: the first lambda turns the set
 * into a list, and the second rebuilds a set from that list, so duplicates cannot survive the
 * round trip.
 */
val chipStyle = f37({ _: Any?, ids: Set<String> -> ids.toList() }, { ids: List<String> -> ids.toSet() })

/**
 * Pair of conversions for ThreadRef targets: the first lambda writes the five fields in the fixed
 * order key, id, title, fallbackTitle, slug, and the second reads them back by position. Both
 * lambdas must keep the same order. The id at index 1 is force-unwrapped, so a list with a null
 * there cannot be turned back into a ref.
 */
val badgeStyle = f37({ _: Any?, ref: ThreadRef -> listOf(ref.key, ref.id, ref.title, ref.fallbackTitle, ref.slug) },
    { v: List<String?> -> ThreadRef(v[0], v[1]!!, v[2], v[3], v[4]) })

/**
 * Bordered chip with an icon, a label and, when showCurrent holds, a trailing "Current thread"
 * icon. Selection picks the accent colour for both background and border; otherwise the background
 * is fs1.f and the border uses the outline colour. The chip is passed as clickable only when a
 * non-null modifier callback is given.
 */
fun ThreadActionChip(
    label: String,
    icon: d24,
    selected: Boolean,
    isCurrent: Boolean,
    modifier: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    // Copied into a var because a defaulted isCurrent is replaced by false below, and the restart
    // lambda then passes this resolved value rather than the caller's argument.
    var showCurrent = isCurrent
    composer.h0(-1716140323)
    // Each parameter owns a three-bit slot: label uses bits 1 to 3 (4 or 2), icon bits 4 to 6 (32
    // or 16), and selected bits 7 to 9 (256 or 128). The higher of each pair is used when
    // composer.f or composer.g returns true.
    val dirtyBase = changed or (if (composer.f(label)) 4 else 2) or (if (composer.f(icon)) 32 else 16) or (if (composer.g(selected)) 256 else 128)
    // Bit 8 of changed1 marks isCurrent as defaulted. In that case its slot is filled with 0xc00
    // without asking composer.g, and showCurrent is forced to false further down.
    val currentDefaulted = changed1 and 8
    val dirtyWithCurrent = if (currentDefaulted != 0) {
        dirtyBase or 0xc00
    } else {
        dirtyBase or (if (composer.g(isCurrent)) 2048 else 1024)
    }
    // The slot at bits 13 to 15 always gets 0x6000, and the modifier callback takes bits 16 to 18
    // (131072 or 65536).
    val dirty = dirtyWithCurrent or 0x6000 or (if (composer.h(modifier)) 131072 else 65536)
    // The mask 0x12493 keeps bit 0 and the low bit of every slot. It equals 74898 (0x12492) only
    // when every slot holds its lower value and bit 0 is clear. For example, label, icon,
    // selected, isCurrent and modifier all giving 2, 16, 128, 1024 and 65536 together with the
    // fixed 0x6000 makes the comparison false. A single higher value, such as label giving 4,
    // makes it true.
    if (composer.X(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (currentDefaulted != 0) {
            showCurrent = false
        }
        val resolvedModifier: () -> Unit
        // With no callback, an empty lambda is kept across passes through composer.S and
        // composer.p0 and used in its place. The same function object therefore reaches y18.b each
        // time, while isClickable stays false.
        if (modifier == null) {
            composer.g0(1754545411)
            var rememberedValue = composer.S()
            if (rememberedValue === cx1.a) {
                rememberedValue = {}
                composer.p0(rememberedValue)
            }
            resolvedModifier = rememberedValue as () -> Unit
            composer.q(false)
        } else {
            composer.g0(56597898)
            composer.q(false)
            resolvedModifier = modifier
        }
        // Clickability depends on whether the caller passed a callback, not on the resolved
        // lambda, which is never null.
        val isClickable = modifier != null
        val chipShape = fx6.b(7.0f)
        val background: Long
        // Background choice: accent when selected, otherwise fs1.f. Each branch opens and closes
        // its own composer.g0 group with a distinct key, so the two shapes stay apart.
        if (selected) {
            composer.g0(56601898)
            background = (composer.j(LocalColors.colors) as SizeInfo).accent
            composer.q(false)
        } else {
            composer.g0(56602696)
            composer.q(false)
            background = fs1.f
        }
        val colors = LocalColors.colors
        val textColor = (composer.j(colors) as SizeInfo).textPrimary
        val borderColor: Long
        // Border colour follows the same selection rule, accent against outline, and its 1.0f
        // stroke is built by cga.a in the call below.
        if (selected) {
            composer.g0(56606409)
            borderColor = (composer.j(colors) as SizeInfo).accent
        } else {
            composer.g0(56607523)
            borderColor = (composer.j(colors) as SizeInfo).outline
        }
        composer.q(false)
        // The content lambda shows the icon first and then the label. A third icon, labelled
        // "Current thread" for accessibility, is added only when showCurrent is true.
        y18.b(resolvedModifier, null, isClickable, chipShape, background, textColor, 0.0f, 0.0f, cga.a(1.0f, borderColor), null, ComposableLambdas.rememberComposableLambda(-550498318, { c: Composer, _: Int ->
            MaterialIcon.icon(icon, null, null, c)
            MaterialText.text(label, null, c)
            if (showCurrent) MaterialIcon.icon(yca.h(), getAppString("Current thread"), null, c)
        }, composer), composer, 0, 706)
    } else {
        composer.a0()
    }
    // The restart lambda passes changed or 1 so bit 0 is set on the rerun. It keeps changed1 as
    // received, so a defaulted isCurrent is still reported as defaulted.
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: Composer, _: Int -> ThreadActionChip(label, icon, selected, showCurrent, modifier, c, changed or 1, changed1) }
    }
}

/**
 * Row of small icon badges drawn only for the selected row. Each flag set in status adds one
 * badge, in the fixed order needs-attention, failed, current, running, unread, with the warning,
 * error, highlight, highlight and indicator colours. A null status draws nothing.
 */
fun ThreadStatusBadges(
    status: ThreadStatus?,
    selected: Boolean,
    composer: Composer,
    changed: Int
) {
    composer.h0(-176369299)
    // status takes bits 1 to 3 and selected bits 4 to 6. The skip test below compares bits 0, 1
    // and 4 against 18 (0x12), which holds only when both slots are at their lower value and bit 0
    // is clear.
    val dirty = (if (composer.f(status)) 4 else 2) or changed or (if (composer.g(selected)) 32 else 16)
    if (composer.X(dirty and 1, (dirty and 0x13) != 18)) {
        // An unselected row returns before any badge work, but it still registers the restart
        // lambda first, so a later change of selected can draw the badges.
        if (!selected) {
            val scope = composer.v()
            if (scope != null) {
                scope.d = { c: Composer, _: Int -> ThreadStatusBadges(status, selected, c, changed or 1) }
            }
            return
        }
        val badges: List<BadgeItem>?
        if (status == null) {
            // A null status takes this branch and leaves badges null, so the row layout below is
            // not emitted at all.
            composer.g0(-1472663809)
            composer.q(false)
            badges = null
        } else {
            composer.g0(-1987167934)
            composer.g0(1441452416)
            // The list is built in the badge order shown. For example, a status with isFailed,
            // isRunning and isUnread set yields three badges: failed, running, unread.
            badges = buildList {
                if (status.needsAttention) {
                    composer.g0(1129501868)
                    add(BadgeItem(getAppString("Needs attention"), i9a.a(), (composer.j(LocalColors.colors) as SizeInfo).textWarning))
                    composer.q(false)
                } else {
                    composer.g0(1129629681)
                    composer.q(false)
                }
                if (status.isFailed) {
                    composer.g0(2114650490)
                    add(BadgeItem(getAppString("Thread failed"), ds9.a(), (composer.j(LocalColors.colors) as SizeInfo).error))
                } else {
                    composer.g0(1129756657)
                }
                composer.q(false)
                if (status.isCurrent) {
                    composer.g0(1129788463)
                    add(BadgeItem(getAppString("Current thread"), yca.h(), (composer.j(LocalColors.colors) as SizeInfo).highlight))
                    composer.q(false)
                } else {
                    composer.g0(1129913393)
                    composer.q(false)
                }
                if (status.isRunning) {
                    composer.g0(2114659641)
                    add(BadgeItem(getAppString("Running"), ry9.d(), (composer.j(LocalColors.colors) as SizeInfo).highlight))
                } else {
                    composer.g0(1130039377)
                }
                composer.q(false)
                if (status.isUnread) {
                    composer.g0(1130065231)
                    add(BadgeItem(getAppString("Unread"), xd9.i(), (composer.j(LocalColors.colors) as SizeInfo).indicator))
                    composer.q(false)
                } else {
                    composer.g0(1130190161)
                    composer.q(false)
                }
            }
            composer.q(false)
            composer.q(false)
        }
        // Only a non-null badge list opens the row. mx6.a receives 3.0f spacing, and each badge
        // icon is sized 13.0f by to7.k.
        if (badges != null) {
            composer.g0(-1472632033)
            val measurePolicy = mx6.a(gu(3.0f, true, zv2(12.toByte())), vq2.X, composer, 6)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val modifierCompanion = s85.a
            val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
            composer.j0()
            if (composer.S) {
                composer.k(zg4.R0)
            } else {
                composer.s0()
            }
            j15.g(rp9.w, composer, measurePolicy)
            j15.g(rp9.s, composer, localMap)
            j15.g(rp9.x, composer, keyHash)
            j15.f(composer)
            j15.g(rp9.r, composer, materialized)
            composer.g0(1785364529)
            // One icon per badge, with the badge label as its description and the badge colour as
            // its tint.
            for (badge in badges) {
                mz3.a(badge.icon, badge.label, to7.k(modifierCompanion, 13.0f), badge.color, composer, 384, 0)
            }
            composer.q(false)
            composer.q(true)
            composer.q(false)
        } else {
            composer.g0(-1472632034)
            composer.q(false)
        }
    } else {
        composer.a0()
    }
    val scope = composer.v() ?: return
    scope.d = { c: Composer, _: Int -> ThreadStatusBadges(status, selected, c, changed or 1) }
}

/**
 * Caption-styled group title. A long press opens a remembered drop-down menu with rename,
 * new-thread and delete entries, while a plain tap is bound to an empty lambda.
 */
fun ThreadGroupHeader(
    title: String,
    onRename: () -> Unit,
    onAddThread: () -> Unit,
    onDelete: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.h0(2039053680)
    // title, onRename, onAddThread and onDelete take bits 1 to 3, 4 to 6, 7 to 9 and 10 to 12.
    // 0x493 against 1170 (0x492) is false only when all four report the lower value and bit 0 is
    // clear.
    val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.h(onRename)) 32 else 16) or (if (composer.h(onAddThread)) 256 else 128) or (if (composer.h(onDelete)) 2048 else 1024)
    if (composer.X(dirty and 1, (dirty and 0x493) != 1170)) {
        // The menu's open flag starts false and is kept across passes, so a recomposition does not
        // close an open menu.
        var rememberedMenu = composer.S()
        val empty = cx1.a
        if (rememberedMenu === empty) {
            rememberedMenu = pca.b(false)
            composer.p0(rememberedMenu)
        }
        val menuOpen = rememberedMenu as ValueState<Boolean>
        val modifierCompanion = s85.a
        val padded = tz9.m(modifierCompanion, 0.0f, 6.0f, 0.0f, 0.0f, 13)
        val measurePolicy = tb0.c(vq2.d, false)
        val keyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = ModifierMaterializer.materialize(composer, padded)
        composer.j0()
        if (composer.S) {
            composer.k(zg4.R0)
        } else {
            composer.s0()
        }
        j15.g(rp9.w, composer, measurePolicy)
        j15.g(rp9.s, composer, localMap)
        j15.g(rp9.x, composer, keyHash)
        j15.f(composer)
        j15.g(rp9.r, composer, materialized)
        val textStyle = (composer.j(LocalColors.typographyKey) as AppTypography).caption
        val textColor = (composer.j(LocalColors.colors) as SizeInfo).textSecondary
        // The long-press lambda is created once and only sets menuOpen to true. A new menuOpen
        // state would therefore not be seen by it, but menuOpen is itself kept for the life of
        // this slot.
        var rememberedLongPress = composer.S()
        if (rememberedLongPress === empty) {
            rememberedLongPress = { menuOpen.value = true }
            composer.p0(rememberedLongPress)
        }
        val onLongPress = rememberedLongPress as () -> Unit
        var rememberedTap = composer.S()
        if (rememberedTap === empty) {
            rememberedTap = {}
            composer.p0(rememberedTap)
        }
        // dirty and 0xe forwards just the title slot to zd8.b, so that call can tell whether the
        // text changed.
        zd8.b(title, td9.d(modifierCompanion, false, null, null, null, onLongPress, rememberedTap as () -> Unit, 239), textColor, null, 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, null, textStyle, composer, dirty and 0xe, 0, 131064)
        val expanded = menuOpen.value as Boolean
        // Dismissing the menu (tapping outside it) clears the flag without calling any of the
        // three callbacks.
        var rememberedDismiss = composer.S()
        if (rememberedDismiss === empty) {
            rememberedDismiss = { menuOpen.value = false }
            composer.p0(rememberedDismiss)
        }
        // Every item first closes the menu and then calls its callback, so the menu is already
        // shut when, for example, onRename opens a dialog.
        pi.a(expanded, rememberedDismiss as () -> Unit, null, 0L, null, null, null, 0L, 0.0f,
            ComposableLambdas.rememberComposableLambda(-633287963, { c: Composer, _: Int ->
                ThreadMenuItem(getAppString("Rename group"), { menuOpen.value = false; onRename() }, c, 0)
                ThreadMenuItem(getAppString("New thread"), { menuOpen.value = false; onAddThread() }, c, 0)
                ThreadMenuItem(getAppString("Delete group"), { menuOpen.value = false; onDelete() }, c, 0)
            }, composer), composer, 48, 2044)
        composer.q(true)
    } else {
        composer.a0()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: Composer, _: Int -> ThreadGroupHeader(title, onRename, onAddThread, onDelete, c, changed or 1) }
    }
}

/**
 * Single drop-down entry showing text, with onClick passed straight to pi.b.
 */
fun ThreadMenuItem(text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    composer.h0(-395056706)
    var dirty = (if (composer.f(text)) 4 else 2) or changed
    // When the caller sets bits 4 and 5 of changed, onClick is not compared and the caller's bits
    // are used. All callers shown pass 0, so it is always compared.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 32 else 16)
    }
    if (composer.X(dirty and 1, (dirty and 0x13) != 18)) {
        // (dirty and 0x70) moves the onClick slot through unchanged, because onClick is also the
        // second parameter of pi.b. The 6 fills the first slot for the lambda.
        pi.b(ComposableLambdas.rememberComposableLambda(-1090855538, { c: Composer, _: Int -> MaterialText.text(text, null, c) }, composer), onClick, null, null, null, false, null, null, composer,
            (dirty and 0x70) or 6, 508)
    } else {
        composer.a0()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: Composer, _: Int -> ThreadMenuItem(text, onClick, c, changed or 1) }
    }
}

/**
 * Small outlined label with 5.0f corners, fs1.f background, secondary text colour and a 1.0f
 * outline border.
 */
fun ThreadTag(text: String, composer: Composer, changed: Int) {
    composer.h0(287471851)
    val dirty = (if (composer.f(text)) 4 else 2) or changed
    if (composer.X(dirty and 1, (dirty and 3) != 2)) {
        // Only text is tracked. The skip test (dirty and 3) != 2 is false when text gave 2 and bit
        // 0 is clear.
        val tagShape = fx6.b(5.0f)
        val background = fs1.f
        val colors = LocalColors.colors
        val border = cga.a(1.0f, (composer.j(colors) as SizeInfo).outline)
        y18.a(null, tagShape, background, (composer.j(colors) as SizeInfo).textSecondary, 0.0f, 0.0f, border, ComposableLambdas.rememberComposableLambda(1051918320, { c: Composer, _: Int -> MaterialText.text(text, null, c) }, composer), composer,
            12583296, 49)
    } else {
        composer.a0()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: Composer, _: Int -> ThreadTag(text, c, changed or 1) }
    }
}

/**
 * Square 48.0f button drawing one icon, with label as the icon's description and a 1.0f accent
 * border.
 */
fun ThreadIconButton(icon: d24, label: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    composer.h0(-471298373)
    val dirty = changed or (if (composer.f(icon)) 4 else 2) or (if (composer.f(label)) 32 else 16) or (if (composer.h(onClick)) 256 else 128)
    if (composer.X(dirty and 1, (dirty and 0x93) != 146)) {
        val size = to7.k(s85.a, 48.0f)
        val buttonShape = fx6.b(7.0f)
        val background = fs1.f
        val colors = LocalColors.colors
        // (dirty shr 6) and 0xe moves the onClick slot (bits 7 to 9) down to bits 1 to 3, the slot
        // of y18.b's first parameter, where onClick is passed. 0x6000 fills a fixed slot.
        y18.b(onClick, size, false, buttonShape, background, (composer.j(colors) as SizeInfo).textPrimary, 0.0f, 0.0f, cga.a(1.0f, (composer.j(colors) as SizeInfo).accent), null,
            ComposableLambdas.rememberComposableLambda(243416592, { c: Composer, _: Int -> MaterialIcon.icon(icon, label, null, c) }, composer), composer, ((dirty shr 6) and 0xe) or 0x6000, 708)
    } else {
        composer.a0()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: Composer, _: Int -> ThreadIconButton(icon, label, onClick, c, changed or 1) }
    }
}

/**
 * One thread row. It keeps a menu-open flag and a pending-action holder across passes, works out a
 * known agent and a description flag, and passes all of these with every argument to ThreadRowBody
 * inside a y18.a container.
 */
fun ThreadRowItem(
    thread: ChatThread,
    title: String,
    preview: String,
    timeLabel: String,
    isSelected: Boolean,
    isRunning: Boolean,
    isUnread: Boolean,
    groupNames: List<String>,
    depth: Int,
    hasChildren: Boolean,
    isCollapsed: Boolean,
    status: ThreadStatus?,
    onToggleCollapsed: () -> Unit,
    onClick: () -> Unit,
    onRename: (String) -> Unit,
    onMoveToGroup: (String) -> Unit,
    onTogglePin: () -> Unit,
    onArchive: (String) -> Unit,
    onDelete: () -> Unit,
    onFork: (String) -> Unit,
    onCopyId: () -> Unit,
    onOpenFolder: () -> Unit,
    onSetAgent: (String) -> Unit,
    onMarkRead: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.h0(548090248)
    // Twenty-six parameters do not fit in one word. dirty holds the first ten (thread through
    // hasChildren), dirtyCallbacks the next ten (isCollapsed through onFork), and dirtyMore the
    // last four.
    val dirtyStart = changed or (if (composer.f(thread)) 4 else 2) or (if (composer.f(title)) 32 else 16) or (if (composer.f(preview)) 256 else 128) or (if (composer.f(timeLabel)) 2048 else 1024) or
        (if (composer.g(isSelected)) 16384 else 8192)
    val dirtyRunning = dirtyStart or (if (composer.g(isRunning)) 131072 else 65536)
    val dirtyUnread = dirtyRunning or (if (composer.g(isUnread)) 1048576 else 524288)
    val dirtyGroups = dirtyUnread or (if (composer.f(groupNames)) 8388608 else 4194304)
    val dirtyDepth = dirtyGroups or (if (composer.d(depth)) 67108864 else 33554432)
    val dirty = dirtyDepth or (if (composer.g(hasChildren)) 536870912 else 268435456)
    val dirtyCallbacks = (if (composer.g(isCollapsed)) 4 else 2) or (if (composer.f(status)) 32 else 16) or (if (composer.h(onToggleCollapsed)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024) or
        (if (composer.h(onRename)) 16384 else 8192) or (if (composer.h(onMoveToGroup)) 131072 else 65536) or (if (composer.h(onTogglePin)) 1048576 else 524288) or
        (if (composer.h(onArchive)) 8388608 else 4194304) or (if (composer.h(onDelete)) 67108864 else 33554432) or
        (if (composer.h(onFork)) 536870912 else 268435456)
    val dirtyMore = (if (composer.h(onCopyId)) 4 else 2) or (if (composer.h(onOpenFolder)) 32 else 16) or (if (composer.h(onSetAgent)) 256 else 128) or (if (composer.h(onMarkRead)) 2048 else 1024)
    // Each word is masked to the low bit of its slots and compared with the all-lower pattern
    // (306783378 is 0x12492492 and 1170 is 0x492). Any one parameter reporting its higher value
    // makes the condition true.
    if (composer.X(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyCallbacks and 0x12492493) != 306783378 || (dirtyMore and 0x493) != 1170)) {
        var rememberedMenu = composer.S()
        val empty = cx1.a
        if (rememberedMenu === empty) {
            rememberedMenu = pca.b(false)
            composer.p0(rememberedMenu)
        }
        val menuOpen = rememberedMenu as ValueState<Boolean>
        // pendingAction starts null and is shared with ThreadRowBody. Nothing else in this
        // function reads or writes it.
        var rememberedPending = composer.S()
        if (rememberedPending === empty) {
            rememberedPending = pca.b(null)
            composer.p0(rememberedPending)
        }
        val pendingAction = rememberedPending as ValueState<Any?>
        val agent = thread.agent
        // An agent that Agents.supported does not contain becomes null, so ThreadRowBody only ever
        // sees a supported agent or none.
        val knownAgent = if (Agents.supported.contains(agent)) agent else null
        // A null, empty or whitespace-only description counts as absent.
        val hasDescription = !thread.description.isNullOrBlank()
        y18.a(null, null, fs1.f, (composer.j(LocalColors.colors) as SizeInfo).textPrimary, 0.0f, 0.0f, null,
            ComposableLambdas.rememberComposableLambda(-1149343901,
                { c: Composer, _: Int ->
                    ThreadRowBody(onClick, depth, thread, pendingAction, menuOpen, hasChildren, onToggleCollapsed, isCollapsed, isSelected, isRunning, preview, title, status, timeLabel, isUnread, hasDescription, onSetAgent, onMarkRead, groupNames, onCopyId, onOpenFolder, onRename,
                        onMoveToGroup, onTogglePin, onDelete, onArchive, knownAgent, onFork, c)
                }, composer), composer, 12583296, 115)
    } else {
        composer.a0()
    }
    val scope = composer.v()
    if (scope != null) {
        // The rerun goes through ComposeRowContent with every argument and the original changed.
        // Unlike the other functions here, no bit 0 is added at this call.
        scope.d = ComposeRowContent(thread, title, preview, timeLabel, isSelected, isRunning, isUnread, groupNames, depth, hasChildren, isCollapsed, status, onToggleCollapsed, onClick, onRename, onMoveToGroup, onTogglePin, onArchive, onDelete, onFork, onCopyId,
            onOpenFolder, onSetAgent, onMarkRead, changed)
    }
}

fun setBooleanState(state: ValueState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Alert dialog with one text field. Its state is keyed by key, so a different key starts a fresh
 * field from initialText, while the same key keeps what was typed. Confirm passes the raw field
 * text to onConfirm; Cancel and outside dismissal call onDismiss.
 */
fun TextInputDialog(
    title: String,
    key: String?,
    initialText: String?,
    confirmLabel: String,
    allowEmpty: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.h0(-2012559469)
    var dirtyKey = (if (composer.f(title)) 4 else 2) or changed
    // Callers can mark a slot as known by setting its bits in changed, which skips the comparison.
    // Bits 4 and 5 cover key and bits 7 and 8 cover initialText. For example, 25008 (0x61b0) from
    // the standalone new-group dialog covers both its constant key "group-new" and its empty
    // initialText.
    if ((changed and 0x30) == 0) {
        dirtyKey = dirtyKey or (if (composer.f(key)) 32 else 16)
    }
    // No comparison is made for allowEmpty, so its slot (bits 13 to 15) holds only what the caller
    // passes. Every caller shown includes 0x6000 there, which sets the bit the skip mask tests.
    val dirtyText = (if ((changed and 0x180) == 0) dirtyKey or (if (composer.f(initialText)) 256 else 128) else dirtyKey) or (if (composer.f(confirmLabel)) 2048 else 1024)
    val dirty = (if ((0x30000 and changed) == 0) dirtyText or (if (composer.h(onDismiss)) 131072 else 65536) else dirtyText) or (if (composer.h(onConfirm)) 1048576 else 524288)
    // 0x92493 keeps bit 0 and the low bits of title, key, initialText, confirmLabel, allowEmpty,
    // onDismiss and onConfirm. It equals 599186 (0x92492) only when all seven show their lower
    // value and bit 0 is clear.
    if (composer.X(dirty and 1, (0x92493 and dirty) != 599186)) {
        val inputs = arrayOf<Any?>(key)
        // The initialText slot reading exactly 256 means composer.f reported a change. The factory
        // is then rebuilt to capture the new initialText, while d3a.c stays keyed only by key.
        val initialChanged = (dirty and 0x380) == 256
        var rememberedFactory = composer.S()
        if (initialChanged || rememberedFactory === cx1.a) {
            rememberedFactory = { pca.b(initialText) }
            composer.p0(rememberedFactory)
        }
        // A null initialText is put into the state as it is, and the cast then treats the value as
        // a String.
        val textState = d3a.c(inputs, rememberedFactory as () -> Any?, composer, 0) as ValueState<String>
        // Blank means empty or whitespace only. With allowEmpty false, "   " disables Create or
        // Rename; with allowEmpty true, as in thread rename, even "" is accepted.
        val canConfirm = allowEmpty || !(textState.value as String).isBlank()
        val containerColor = (composer.j(LocalColors.colors) as SizeInfo).accent
        // Slots passed to nca.a: onDismiss from bits 16 to 18, shifted down by 15 to bits 1 to 3,
        // plus fixed bits in 0x1b0c30 for the lambdas and constants.
        nca.a(onDismiss, ComposableLambdas.rememberComposableLambda(1296528347, { c: Composer, _: Int ->
                MaterialButton.button({ onConfirm(textState.value as String) }, null, canConfirm, { c2: Composer, _: Int -> MaterialText.text(confirmLabel, null, c2) }, c)
            }, composer), null,
            ComposableLambdas.rememberComposableLambda(-1067313315, { c: Composer, _: Int ->
                MaterialButton.button(onDismiss, null, true, { c2: Composer, _: Int -> MaterialText.text(getAppString("Cancel"), null, c2) }, c)
            }, composer), ComposableLambdas.rememberComposableLambda(863812319, { c: Composer, _: Int -> MaterialText.text(title, null, c) }, composer),
            ComposableLambdas.rememberComposableLambda(1829375136, { c: Composer, _: Int ->
                // The field's label (ComposeScreenLambda kind 9, by allowEmpty): "Name" for a thread, else "Group name".
                val label = arrayOf<Any?>({ c2: Composer, _: Int -> MaterialText.text(if (allowEmpty) getAppString("Name") else getAppString("Group name"), null, c2) })
                // Every keystroke writes the new text straight into textState, so canConfirm and
                // the confirm lambda read the latest text on the next pass.
                MaterialTextField.field(textState.value, { text: String -> textState.value = text }, null, true, null, label, c)
            }, composer), null, containerColor, 0L, 0L, 0L, null, composer,
            ((dirty shr 15) and 0xe) or 0x1b0c30, 16020)
    } else {
        composer.a0()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = { c: Composer, _: Int -> TextInputDialog(title, key, initialText, confirmLabel, allowEmpty, onDismiss, onConfirm, c, changed or 1) }
    }
}

/**
 * Top-level list screen. It gathers view-model flows and local remembered state, builds sectioned
 * tree rows, draws them through ThreadListBody inside rd9.k, and then shows at most one of each
 * dialog: thread rename, new group for a thread, group rename, new standalone group, group delete
 * and thread delete. Several can be open at the same time, since each reads its own state.
 */
fun ThreadListScreen(
    viewModel: NodeViewModel,
    compact: Boolean,
    onDismiss: () -> Unit,
    onNewThread: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.h0(543343387)
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.g(compact)) 32 else 16) or (if (composer.h(onDismiss)) 256 else 128) or (if (composer.h(onNewThread)) 2048 else 1024)
    if (composer.X(dirty and 1, (dirty and 0x493) != 1170)) {
        // Each view-model source passes through oca.a. The resulting state values are read below
        // with casts to List, String and Boolean.
        val threadsState = oca.a(viewModel.sessions, composer)
        val currentIdState = oca.a(viewModel.sessionKey, composer)
        val projectKeyState = oca.a(viewModel.projectKey, composer)
        val showArchivedState = oca.a(viewModel.showArchived, composer)
        var rememberedScope = composer.S()
        val empty = cx1.a
        if (rememberedScope === empty) {
            rememberedScope = rs9.s(composer)
            composer.p0(rememberedScope)
        }
        val scope = rememberedScope as v32
        var rememberedFocus = composer.S()
        if (rememberedFocus === empty) {
            rememberedFocus = FocusEnabled()
            composer.p0(rememberedFocus)
        }
        val focusRequester = rememberedFocus as FocusEnabled
        val localHandler = composer.j(iy1.q) as ys7
        var filterFactory = composer.S()
        if (filterFactory === empty) {
            filterFactory = { pca.b(ThreadFilter.Active) }
            composer.p0(filterFactory)
        }
        val filterState = d3a.c(arrayOf<Any?>(), filterFactory as () -> Any?, composer, 48) as ValueState<ThreadFilter>
        var searchVisibleFactory = composer.S()
        if (searchVisibleFactory === empty) {
            searchVisibleFactory = { pca.b(false) }
            composer.p0(searchVisibleFactory)
        }
        val searchVisibleState = d3a.c(arrayOf<Any?>(), searchVisibleFactory as () -> Any?, composer, 48) as ValueState<Any?>
        var sortFactory = composer.S()
        if (sortFactory === empty) {
            sortFactory = { pca.b(false) }
            composer.p0(sortFactory)
        }
        val sortState = d3a.c(arrayOf<Any?>(), sortFactory as () -> Any?, composer, 48) as ValueState<Boolean>
        // The clock's first value is the time when this slot was first created. Later passes keep
        // the same holder, so every now below comes from clock.longValue, not a fresh reading.
        var rememberedClock = composer.S()
        if (rememberedClock === empty) {
            val currentTimeMillis = System.currentTimeMillis()
            rememberedClock = MutableLongStateHolder(currentTimeMillis)
            composer.p0(rememberedClock)
        }
        val clock = rememberedClock as MutableLongStateHolder
        // The collapsed set is keyed by the project key, so switching project gives a fresh empty
        // set. chipStyle lets d3a.b turn it into a list and back.
        val collapsedInputs = arrayOf<Any?>(projectKeyState.value as String)
        var collapsedFactory = composer.S()
        if (collapsedFactory === empty) {
            collapsedFactory = { pca.b(emptySet<String>()) }
            composer.p0(collapsedFactory)
        }
        // 384 and 48 fill the flag slots of d3a.b and d3a.c. They are the same for every state
        // built here.
        val collapsedState = d3a.b(collapsedInputs, chipStyle, collapsedFactory as () -> Any?, composer, 384)
        var rememberedGroupMenu = composer.S()
        if (rememberedGroupMenu === empty) {
            rememberedGroupMenu = pca.b(false)
            composer.p0(rememberedGroupMenu)
        }
        val groupMenuState = rememberedGroupMenu as ValueState<Boolean>
        var renameTargetFactory = composer.S()
        if (renameTargetFactory === empty) {
            renameTargetFactory = { pca.b(null) }
            composer.p0(renameTargetFactory)
        }
        // The three thread targets (rename, new group, delete) use badgeStyle and have no input
        // keys. They are cleared on a project change by the clearStaleTargets effect further down,
        // not by a key.
        val renameTargetState = d3a.b(arrayOf<Any?>(), badgeStyle, renameTargetFactory as () -> Any?, composer, 384)
        var newGroupTargetFactory = composer.S()
        if (newGroupTargetFactory === empty) {
            newGroupTargetFactory = { pca.b(null) }
            composer.p0(newGroupTargetFactory)
        }
        val newGroupTargetState = d3a.b(arrayOf<Any?>(), badgeStyle, newGroupTargetFactory as () -> Any?, composer, 384)
        var deleteTargetFactory = composer.S()
        if (deleteTargetFactory === empty) {
            deleteTargetFactory = { pca.b(null) }
            composer.p0(deleteTargetFactory)
        }
        val deleteTargetState = d3a.b(arrayOf<Any?>(), badgeStyle, deleteTargetFactory as () -> Any?, composer, 384)
        var queryFactory = composer.S()
        if (queryFactory === empty) {
            queryFactory = { pca.b("") }
            composer.p0(queryFactory)
        }
        val queryState = d3a.c(arrayOf<Any?>(), queryFactory as () -> Any?, composer, 48) as ValueState<String>
        // A group's rename and delete are of the list's scope (its gateway): they go when it changes, as the rows' dialogs do.
        var renameGroupFactory = composer.S()
        if (renameGroupFactory === empty) {
            renameGroupFactory = { pca.b(null) }
            composer.p0(renameGroupFactory)
        }
        // These two are keyed by the project key as well, so a pending group rename or delete is
        // dropped when the project changes.
        val renameGroupState = d3a.c(arrayOf<Any?>(projectKeyState.value as String), renameGroupFactory as () -> Any?, composer, 48) as ValueState<String?>
        var deleteGroupFactory = composer.S()
        if (deleteGroupFactory === empty) {
            deleteGroupFactory = { pca.b(null) }
            composer.p0(deleteGroupFactory)
        }
        val deleteGroupState = d3a.c(arrayOf<Any?>(projectKeyState.value as String), deleteGroupFactory as () -> Any?, composer, 48) as ValueState<String?>
        var newGroupDialogFactory = composer.S()
        if (newGroupDialogFactory === empty) {
            newGroupDialogFactory = { pca.b(false) }
            composer.p0(newGroupDialogFactory)
        }
        val newGroupDialogState = d3a.c(arrayOf<Any?>(), newGroupDialogFactory as () -> Any?, composer, 48) as ValueState<Boolean>
        val threads = threadsState.value as List<ChatThread>
        val query = queryState.value as String
        // Only the Archived filter asks the search for archived threads. Every other ThreadFilter
        // value searches without that flag.
        val archivedOnly = (filterState.value as ThreadFilter) === ThreadFilter.Archived
        val changedLow = dirty and 0xe
        // 8 or changedLow forwards only the viewModel slot (bits 1 to 3) and leaves the
        // archivedOnly slot of rememberThreadSearch at zero, so that function asks composer.g
        // about it.
        val search = rememberThreadSearch(viewModel, threads, query, archivedOnly, composer, 8 or changedLow)
        // Search results are narrowed by the filter, the current open key, the sort flag and the
        // main session key. Every later step works on this visible list.
        val visible = filterThreads(search.threads, currentIdState.value as String, filterState.value as ThreadFilter, sortState.value as Boolean, viewModel.mainSessionKey.value)
        // Only notices whose expiry is later than the clock reading count, and the soonest of
        // these is kept. For example, expiries 900, 1500 and 1200 with now 1000 give nextExpiry
        // 1200. If none is in the future, nextExpiry is null.
        val now = clock.longValue
        val expirations = visible.mapNotNull { it.notice?.expiresAt }
        val upcoming = expirations.filter { it > now }
        val nextExpiry = upcoming.minOrNull()
        val groupsState = oca.a(viewModel.groupNames, composer)
        val groupNames = groupsState.value as List<String>
        val collapsed = collapsedState.value as Set<String>
        // The open session as the list names it ("main" listed under the hello's main session key), so a parent's current flag finds it.
        val currentId = (currentIdState.value as String).let { open -> visible.firstOrNull { SessionKeys.matchesSessionKey(it.id, open, viewModel.mainSessionKey.value) }?.id ?: open }
        // sectionTime reads the same clock value as now above. Row statuses and the expiry filter
        // therefore agree on which notices are live.
        val sectionTime = clock.longValue
        val sections: List<ThreadSection>
        // An empty visible list skips all tree building and gives no sections.
        if (visible.isEmpty()) {
            sections = emptyList()
        } else {
            val byId = visible.associateBy { it.id }
            // Only threads that are neither pinned nor grouped get a parent link. Pinned or
            // grouped threads stay roots in their own section, even when forked from another
            // thread.
            val parents = buildMap<String, String> {
                for (thread in visible) {
                    val id = thread.id
                    if (thread.pinned != true) {
                        if (thread.groupName.isNullOrBlank()) {
                            // parentThreadId is preferred. forkedFromId is used only when
                            // parentThreadId is null or blank after trimming.
                            val parentId = thread.parentThreadId?.trim()?.takeIf { it.isNotEmpty() }
                                ?: thread.forkedFromId?.trim()?.takeIf { it.isNotEmpty() }
                            // A link is kept only when the parent is in the visible list and is
                            // not the thread itself. A parent hidden by the search or filter makes
                            // the child a root.
                            if (parentId != null && parentId != id && byId.containsKey(parentId)) {
                                put(id, parentId)
                            }
                        }
                    }
                }
            }
            // Drop links that lead back into a cycle.
            val acyclic = LinkedHashMap<String, String>()
            outer@ for (entry in parents.entries) {
                val seen = LinkedHashSet<String>()
                var key: String? = entry.key
                while (key != null) {
                    // seen is reset for each entry. The walk is repeated for every link and does
                    // not reuse earlier results.
                    if (!seen.add(key)) {
                        continue@outer
                    }
                    key = parents[key]
                }
                // Only links whose chain ends at a thread without a parent reach this line, so the
                // kept map has no cycles.
                acyclic[entry.key] = entry.value
            }
            // Children are listed in visible order under their parent id, so sibling order follows
            // filterThreads.
            val children = LinkedHashMap<String, MutableList<ChatThread>>()
            for (thread in visible) {
                val parentId = acyclic[thread.id]
                if (parentId != null) {
                    children.getOrPut(parentId) { ArrayList() }.add(thread)
                }
            }
            // Roots are every visible thread without a kept link: pinned, grouped, parentless,
            // with a parent not visible, or cut from a cycle.
            val roots = visible.filter { !acyclic.containsKey(it.id) }
            // visited and statusCache are shared by all sections. A thread flattened in one
            // section is skipped in later ones, and each thread's status is computed once per
            // pass.
            val visited = LinkedHashSet<String>()
            val statusCache = LinkedHashMap<String, ThreadStatus>()
            // Sections follow the order of the groups returned by groupThreads, and each group's
            // roots are flattened at depth 0.
            val groups = groupThreads(roots, groupNames, true)
            sections = groups.map { group ->
                val name = group.name
                val rows = ArrayList<ThreadRow>()
                for (thread in group.threads) {
                    rows.addAll(flattenThreadTree(visited, children, collapsed, statusCache, currentId, sectionTime, thread, 0))
                }
                ThreadSection(name, rows, group.isCustom)
            }
        }
        val allThreads = threadsState.value as List<ChatThread>
        // Group names come from all threads, not only visible ones, after trimming; blank names
        // are dropped.
        val threadGroupNames = allThreads.mapNotNull { it.groupName?.trim()?.takeIf { name -> name.isNotEmpty() } }
        val combinedNames = threadGroupNames + (groupsState.value as List<String>)
        // Duplicates are removed case-insensitively with the Root locale, keeping the first
        // spelling. Thread names come before the stored names, so "Work" on a thread wins over a
        // stored "work". The result is then sorted case-insensitively.
        val distinctNames = combinedNames.distinctBy { it.lowercase(Locale.ROOT) }
        val sortedGroupNames = distinctNames.sortedWith(String.CASE_INSENSITIVE_ORDER)
        val projectKey = projectKeyState.value as String
        // The effect lambda is rebuilt when any of the three target states or the project key
        // state differs. clearStaleTargets gets the project key read at run time, and rs9.g is
        // given projectKey next to the lambda.
        val resetKeysChanged = composer.f(renameTargetState) or composer.f(projectKeyState) or composer.f(newGroupTargetState) or composer.f(deleteTargetState)
        var resetEffect = composer.S()
        if (resetKeysChanged || resetEffect === empty) {
            resetEffect = threadEffect { clearStaleTargets(projectKeyState.value as String, renameTargetState, newGroupTargetState, deleteTargetState) }
            composer.p0(resetEffect)
        }
        rs9.g(resetEffect as suspend v32.() -> Unit, composer, projectKey)
        val showArchived = showArchivedState.value as Boolean
        val filter = filterState.value as ThreadFilter
        // changedLow == 4 means the caller's viewModel slot already says changed, so composer.h is
        // not asked. The same shortcut appears in each confirm lambda below.
        val archiveKeysChanged = composer.f(showArchivedState) or (changedLow == 4 || composer.h(viewModel)) or composer.f(filterState)
        var archiveEffect = composer.S()
        if (archiveKeysChanged || archiveEffect === empty) {
            archiveEffect = threadEffect { syncArchivedFilter(viewModel, showArchivedState.value as Boolean, filterState) }
            composer.p0(archiveEffect)
        }
        rs9.h(showArchived, filter, archiveEffect as suspend v32.() -> Unit, composer)
        // The expiry lambda captures nextExpiry and the clock holder. It is rebuilt and handed
        // again to rs9.g whenever the soonest future expiry changes, including to or from null.
        val expiryChanged = composer.f(nextExpiry)
        var expiryEffect = composer.S()
        if (expiryChanged || expiryEffect === empty) {
            expiryEffect = threadEffect { awaitNextExpiry(nextExpiry, clock) }
            composer.p0(expiryEffect)
        }
        rs9.g(expiryEffect as suspend v32.() -> Unit, composer, nextExpiry)
        // n06 gets 16.0f left, 10.0f top, 16.0f right and 4.0f bottom, assuming the usual left,
        // top, right, bottom order. The insets come from wf9.g(composer).l.
        val contentPadding = n06(16.0f, 10.0f, 16.0f, 4.0f)
        val insetsHolders = y59.w
        val insets = wf9.g(composer).l
        // ThreadListBody receives every state holder, so list actions such as opening a rename or
        // delete dialog work by writing these holders, which the dialog blocks below read.
        rd9.k(null, contentPadding, insets, 0L,
            ComposableLambdas.rememberComposableLambda(-1317254367,
                { c: Composer, _: Int ->
                    ThreadListBody(scope, focusRequester, onDismiss, onNewThread, viewModel, filterState, threadsState, currentIdState, queryState, sortState, searchVisibleState, renameGroupState, newGroupDialogState, deleteGroupState, collapsedState,
                        renameTargetState, projectKeyState, newGroupTargetState, deleteTargetState, groupMenuState, clock, search, localHandler, visible, sections, sortedGroupNames, compact, c)
                }, composer), composer, 24624, 9)
        // A non-null rename target opens the rename dialog, keyed by the target's key. The initial
        // text is the title, then the fallback title, then "".
        val renameTarget = renameTargetState.value as ThreadRef?
        if (renameTarget == null) {
            composer.g0(-973077795)
            composer.q(false)
        } else {
            composer.g0(-973077794)
            val dialogTitle = getAppString("Rename thread")
            val dialogKey = renameTarget.key
            val initialTitle = renameTarget.title ?: renameTarget.fallbackTitle ?: ""
            val confirmLabel = getAppString("Rename")
            val dismissChanged = composer.f(renameTargetState)
            var rememberedDismiss = composer.S()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = { renameTargetState.value = null }
                composer.p0(rememberedDismiss)
            }
            val onDismissRename = rememberedDismiss as () -> Unit
            // The confirm lambda is rebuilt when the target, its state, the project key, the scope
            // or the view model changes, so confirmRename always sees the current target.
            val confirmChanged = composer.f(renameTargetState) or composer.f(renameTarget) or composer.f(projectKeyState) or composer.h(scope) or (changedLow == 4 || composer.h(viewModel))
            var rememberedConfirm = composer.S()
            if (confirmChanged || rememberedConfirm === empty) {
                rememberedConfirm = { text: String -> confirmRename(renameTarget, renameTargetState, projectKeyState, viewModel, text) }
                composer.p0(rememberedConfirm)
            }
            // allowEmpty is true here, so an empty name can be confirmed. 24576 supplies the
            // allowEmpty slot bits.
            TextInputDialog(dialogTitle, dialogKey, initialTitle, confirmLabel, true, onDismissRename, rememberedConfirm as (String) -> Unit, composer, 24576)
            composer.q(false)
        }
        // New-group-for-thread dialog: it starts empty, requires a non-blank name, and
        // confirmNewGroupFor gets the thread target with the text.
        val newGroupTarget = newGroupTargetState.value as ThreadRef?
        if (newGroupTarget == null) {
            composer.g0(-972284753)
            composer.q(false)
        } else {
            composer.g0(-972284752)
            val dialogTitle = getAppString("New group")
            val dialogKey = newGroupTarget.key
            val confirmLabel = getAppString("Create")
            val dismissChanged = composer.f(newGroupTargetState)
            var rememberedDismiss = composer.S()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = { newGroupTargetState.value = null }
                composer.p0(rememberedDismiss)
            }
            val onDismissNewGroup = rememberedDismiss as () -> Unit
            val confirmChanged = composer.f(newGroupTargetState) or composer.f(newGroupTarget) or composer.f(projectKeyState) or (changedLow == 4 || composer.h(viewModel)) or composer.h(scope)
            var rememberedConfirm = composer.S()
            if (confirmChanged || rememberedConfirm === empty) {
                rememberedConfirm = { text: String -> confirmNewGroupFor(newGroupTarget, viewModel, newGroupTargetState, projectKeyState, text) }
                composer.p0(rememberedConfirm)
            }
            // 24960 (0x6180) also marks the constant "" initialText as known, besides the
            // allowEmpty slot.
            TextInputDialog(dialogTitle, dialogKey, "", confirmLabel, false, onDismissNewGroup, rememberedConfirm as (String) -> Unit, composer, 24960)
            composer.q(false)
        }
        // Group rename keeps the old name in the state. The dialog starts from that name, and a
        // non-blank result is required.
        val groupToRename = renameGroupState.value as String?
        if (groupToRename == null) {
            composer.g0(-971548813)
            composer.q(false)
        } else {
            composer.g0(-971548812)
            val dialogTitle = getAppString("Rename group")
            // The "group-rename:" prefix gives the field a key unique to each group, so renaming a
            // second group does not reuse the first group's typed text.
            val dialogKey = "group-rename:" + groupToRename
            val confirmLabel = getAppString("Rename")
            val dismissChanged = composer.f(renameGroupState)
            var rememberedDismiss = composer.S()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = { renameGroupState.value = null }
                composer.p0(rememberedDismiss)
            }
            val onDismissRenameGroup = rememberedDismiss as () -> Unit
            val confirmChanged = composer.f(renameGroupState) or composer.f(groupToRename) or composer.h(scope) or (changedLow == 4 || composer.h(viewModel))
            var rememberedConfirm = composer.S()
            if (confirmChanged || rememberedConfirm === empty) {
                rememberedConfirm = { text: String -> confirmRenameGroup(groupToRename, renameGroupState, viewModel, text) }
                composer.p0(rememberedConfirm)
            }
            TextInputDialog(dialogTitle, dialogKey, groupToRename, confirmLabel, false, onDismissRenameGroup, rememberedConfirm as (String) -> Unit, composer, 24576)
            composer.q(false)
        }
        // Standalone new-group dialog, opened by a Boolean rather than a target. Its fixed key
        // "group-new" means the same text state is reused across openings for as long as the slot
        // lives.
        if (newGroupDialogState.value as Boolean) {
            composer.g0(-970996144)
            val dialogTitle = getAppString("New group")
            val confirmLabel = getAppString("Create")
            val dismissChanged = composer.f(newGroupDialogState)
            var rememberedDismiss = composer.S()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = { newGroupDialogState.value = false }
                composer.p0(rememberedDismiss)
            }
            val onDismissNewGroup = rememberedDismiss as () -> Unit
            val confirmChanged = composer.f(newGroupDialogState) or (changedLow == 4 || composer.h(viewModel))
            var rememberedConfirm = composer.S()
            if (confirmChanged || rememberedConfirm === empty) {
                rememberedConfirm = { text: String -> confirmNewGroup(viewModel, newGroupDialogState, text) }
                composer.p0(rememberedConfirm)
            }
            TextInputDialog(dialogTitle, "group-new", "", confirmLabel, false, onDismissNewGroup, rememberedConfirm as (String) -> Unit, composer, 25008)
            composer.q(false)
        } else {
            composer.g0(-970635769)
            composer.q(false)
        }
        // Group delete confirmation. Delete calls confirmDeleteGroup with the group name; Cancel
        // and outside dismissal only clear the state.
        val groupToDelete = deleteGroupState.value as String?
        if (groupToDelete == null) {
            composer.g0(-970587813)
            composer.q(false)
        } else {
            composer.g0(-970587812)
            val containerColor = (composer.j(LocalColors.colors) as SizeInfo).accent
            val dismissChanged = composer.f(deleteGroupState)
            var rememberedDismiss = composer.S()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = { deleteGroupState.value = null }
                composer.p0(rememberedDismiss)
            }
            val onDismissDelete = rememberedDismiss as () -> Unit
            val confirmButton = ComposableLambdas.rememberComposableLambda(-139299874, dialogButton(getAppString("Delete")) { confirmDeleteGroup(deleteGroupState, viewModel, groupToDelete) }, composer)
            val dismissButton = ComposableLambdas.rememberComposableLambda(-147298848, dialogButton(getAppString("Cancel")) { deleteGroupState.value = null }, composer)
            val message = ComposableLambdas.rememberComposableLambda(1988186339, dialogText(getAppString("Threads in \"\$group\" are kept and move back to Ungrouped.", groupToDelete)), composer)
            nca.a(onDismissDelete, confirmButton, null, dismissButton, dialogText(getAppString("Delete group?")), message, null, containerColor, 0L, 0L, 0L, null, composer, 1772592, 16020)
            composer.q(false)
        }
        // Thread delete confirmation. Delete calls confirmDeleteThread with the target and project
        // key state; Cancel and dismissal both set the target back to null.
        val deleteTarget = deleteTargetState.value as ThreadRef?
        if (deleteTarget == null) {
            composer.g0(-969691634)
            composer.q(false)
        } else {
            composer.g0(-969691633)
            val containerColor = (composer.j(LocalColors.colors) as SizeInfo).accent
            val dismissChanged = composer.f(deleteTargetState)
            var rememberedDismiss = composer.S()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = { deleteTargetState.value = null }
                composer.p0(rememberedDismiss)
            }
            nca.a(rememberedDismiss as () -> Unit, ComposableLambdas.rememberComposableLambda(6900293, dialogButton(getAppString("Delete")) { confirmDeleteThread(deleteTargetState, deleteTarget, projectKeyState, viewModel) }, composer), null,
                ComposableLambdas.rememberComposableLambda(-1923601533, dialogButton(getAppString("Cancel")) { deleteTargetState.value = null }, composer), ThreadDeleteDialogText(1), ThreadDeleteDialogText(2), null, containerColor, 0L, 0L, 0L, null, composer,
                1772592, 16020)
            composer.q(false)
        }
    } else {
        composer.a0()
    }
    val restartScope = composer.v()
    if (restartScope != null) {
        restartScope.d = { c: Composer, _: Int -> ThreadListScreen(viewModel, compact, onDismiss, onNewThread, c, changed or 1) }
    }
}

// Polls the clock and sleeps for the remaining time until the deadline is reached.
suspend fun awaitUntil(deadline: Long, clock: () -> Long, sleep: nq5): Long {
    // The loop checks the clock again after each sleep and returns only once the deadline is
    // reached, so an early wake-up simply sleeps again. Example: deadline 1000 and clock 400 give
    // sleep(600). A later reading of 1000 returns 1000. A deadline already past returns the first
    // reading without sleeping.
    while (true) {
        val now = clock()
        val remaining = deadline - now
        if (remaining <= 0L) {
            return now
        }
        sleep(remaining)
    }
}

/**
 * Rolls the flags of all descendants up into one ThreadStatus for thread, memoised in cache by id.
 * The thread itself adds only its running flag; current, unread, failed and attention come from
 * descendants. children comes from the cycle-free links built in ThreadListScreen.
 */
fun aggregateStatus(
    cache: LinkedHashMap<String, ThreadStatus>,
    children: LinkedHashMap<String, MutableList<ChatThread>>,
    currentId: String,
    now: Long,
    thread: ChatThread
): ThreadStatus {
    val id = thread.id
    // A cached status is returned as it is, so within one pass each id is computed once, even when
    // reached through several calls.
    var status = cache[id]
    if (status == null) {
        val kids: List<ChatThread> = children[thread.id] ?: emptyList()
        // The starting value is ThreadStatus(current, running, unread, failed, attention) with
        // only running taken from the thread. A leaf that is not running gets all false.
        var accumulated = ThreadStatus(false, thread.running == true, false, false, false)
        status = accumulated
        for (child in kids) {
            val runStatus = child.runStatus?.trim()?.lowercase(Locale.ROOT)
            val notice = child.notice
            // A child's notice counts as needing attention only while it is unexpired (expiresAt
            // later than now) and carries an action.
            val hasNotice = notice != null && notice.expiresAt > now && notice.action != null
            val isCurrent = child.id == currentId
            val isRunning = RunStatus.isBusy(child.inProgress, runStatus)
            val isUnread = child.unread == true
            // Failure is matched on the trimmed, lower-cased run status. " Timed_Out " counts,
            // while "error" does not.
            val isFailed = runStatus == "failed" || runStatus == "timeout" || runStatus == "timed_out"
            val current = accumulated.isCurrent || isCurrent
            val running = accumulated.isRunning || isRunning
            val unread = accumulated.isUnread || isUnread
            val failed = accumulated.isFailed || isFailed
            val attention = accumulated.needsAttention || hasNotice
            // Each child adds its own flags and then, through recursion, those of its subtree.
            // Example: parent P, running child C and unread grandchild G give P running and
            // unread, with current, failed and attention false.
            val childStatus = aggregateStatus(cache, children, currentId, now, child)
            accumulated = ThreadStatus(current || childStatus.isCurrent, running || childStatus.isRunning, unread || childStatus.isUnread, failed || childStatus.isFailed, attention || childStatus.needsAttention)
            status = accumulated
        }
        // The value stored is the one after the last child. With no children it is the starting
        // value.
        cache[id] = status
    }
    return status
}

/**
 * Depth-first, parent-first list of rows for thread and its descendants. Each row records depth,
 * whether the thread has children, and the rolled-up status. Children of a collapsed id are left
 * out, but that row still shows hasChildren and a status that includes the hidden rows.
 */
fun flattenThreadTree(
    visited: LinkedHashSet<String>,
    children: LinkedHashMap<String, MutableList<ChatThread>>,
    collapsed: Set<String>,
    statusCache: LinkedHashMap<String, ThreadStatus>,
    currentId: String,
    now: Long,
    thread: ChatThread,
    depth: Int
): List<ThreadRow> {
    val id = thread.id
    // An id already in visited gives no rows. Because visited is shared across sections, a thread
    // appears at most once in the whole list.
    if (!visited.add(id)) {
        return emptyList()
    }
    val kids: List<ChatThread> = children[id] ?: emptyList()
    return buildList {
        // The parent row is added before its children. Example: P with children A and B, and A
        // with child X, gives P at 0, A at 1, X at 2, B at 1.
        add(ThreadRow(thread, depth, !kids.isEmpty(), aggregateStatus(statusCache, children, currentId, now, thread)))
        // Collapsing P keeps only P's row. A, X and B are not added, so they are not marked
        // visited here either.
        if (!collapsed.contains(id)) {
            for (child in kids) {
                addAll(flattenThreadTree(visited, children, collapsed, statusCache, currentId, now, child, depth + 1))
            }
        }
    }
}

/**
 * Keeps the server search results and a loading flag for the trimmed query, and rebuilds the
 * search lambda when the query, view model or archived flag changes. It returns those results for
 * a non-empty query, and otherwise the threads passed in, unchanged.
 */
fun rememberThreadSearch(
    viewModel: NodeViewModel,
    threads: List<ChatThread>,
    query: String,
    archivedOnly: Boolean,
    composer: Composer,
    changed: Int
): ThreadSearchResult {
    // Only surrounding whitespace is removed, so "  abc " and "abc" search the same and are
    // treated as the same key.
    val trimmed = query.trim()
    var rememberedResults = composer.S()
    val empty = cx1.a
    if (rememberedResults === empty) {
        rememberedResults = pca.b(emptyList<ChatThread>())
        composer.p0(rememberedResults)
    }
    val results = rememberedResults as ValueState<List<ChatThread>>
    var rememberedLoading = composer.S()
    if (rememberedLoading === empty) {
        rememberedLoading = pca.b(false)
        composer.p0(rememberedLoading)
    }
    val loading = rememberedLoading as ValueState<Boolean>
    val archivedKey: Boolean = archivedOnly
    val queryChanged = composer.f(trimmed) or composer.h(viewModel)
    // The archivedOnly slot (bits 10 to 12) decides here. A caller value of 2048 in those bits
    // means changed. From ThreadListScreen the bits are zero, so 0 xor 0xc00 is 3072, which is
    // above 2048, and composer.g(archivedOnly) decides.
    val keysChanged = ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.g(archivedOnly)) || (changed and 0xc00) == 2048) or queryChanged
    var rememberedSearch = composer.S()
    if (keysChanged || rememberedSearch === empty) {
        // searchThreads writes into results and loading, so the returned value follows those
        // states and not the lambda's return.
        rememberedSearch = threadEffect { searchThreads(viewModel, trimmed, archivedOnly, results, loading) }
        composer.p0(rememberedSearch)
    }
    // A search typed while the gateway was away runs again on each connect, though the gateway lists the same threads then.
    val generation = oca.a(viewModel.connectGeneration, composer).value
    // The lambda is passed to rs9.i with the trimmed query, the archived flag, and a list of the
    // thread list and connect generation. A new thread list or a new connection changes that last
    // key.
    rs9.i(trimmed, archivedKey, listOf(threads, generation), rememberedSearch as suspend v32.() -> Unit, composer)
    // A query that is empty after trimming ignores any stored results and returns the input
    // threads, so clearing the search box at once shows the unfiltered list.
    return ThreadSearchResult(trimmed, if (trimmed.length != 0) results.value as List<ChatThread> else threads, loading.value as Boolean)
}

/**
 * Picks the one line shown under a thread's title, in priority order: an action notice message, a
 * recent failure error, any other live notice message, the queued text, a job summary, runningText
 * while busy, and finally fallback.
 */
fun threadSubtitle(
    thread: ChatThread,
    fallback: String,
    now: Long = System.currentTimeMillis(),
    runningText: String? = null
): String {
    val lastSeen = thread.lastSeenAt
    // A notice counts only while expiresAt is later than now and its message is not blank. An
    // expired notice is treated as absent at every step below.
    val notice = thread.notice?.takeIf { it.expiresAt > now && !it.message.isBlank() }
    val actionMessage = notice?.takeIf { it.action != null }?.message
    val runStatus = thread.runStatus?.trim()?.lowercase(Locale.ROOT)
    // Last activity falls back to the creation time and then to 0, so a thread with neither has
    // activity 0.
    val lastActivity = thread.lastActivityAt ?: thread.createdAt ?: 0L
    // The error shows only for "failed" or "timeout" and only when it is newer than the last view.
    // Example: lastSeen 100 and lastActivity 200 show it; lastSeen 300 hides it. A thread never
    // seen counts as lastSeen 0.
    val errorMessage = thread.lastError?.trim()?.takeIf {
        it.isNotEmpty() && (runStatus == "failed" || runStatus == "timeout") && (lastSeen ?: 0L) < lastActivity
    }
    val job = thread.job
    val isRunning = RunStatus.isBusy(thread.inProgress, runStatus)
    // True only when the job names a non-blank output and some artifact equals it after trimming.
    // A job without an output name gives false.
    val outputMatched = job?.outputName?.trim()?.takeIf { it.isNotEmpty() }?.let { name ->
        val artifacts = thread.artifacts ?: emptyList()
        artifacts.any { it.trim() == name }
    } ?: false
    // A done or failed job counts as unseen when it finished after lastSeen. A missing lastSeen
    // counts as 0, so any finishedAt above 0 qualifies.
    val jobFinishedUnseen = job != null && (job.state == "done" || job.state == "failed") && (lastSeen ?: 0L) < job.finishedAt
    // The summary shows while busy only when the output is already among the artifacts, and when
    // idle only for a finished job not yet seen.
    val jobSummary = job?.summary?.takeIf { (isRunning && outputMatched) || (!isRunning && jobFinishedUnseen) }
    // The queued text needs both a busy state and the run status "queued". Otherwise it is null
    // and the chain moves on.
    val queuedText = getAppString("Waiting for a concurrency slot").takeIf { isRunning && runStatus == "queued" }
    // Example: a live notice with a message and an action wins even over a failure error. The same
    // notice without an action drops below the error, so a failed run with a fresh error shows the
    // error instead.
    return actionMessage
        ?: errorMessage
        ?: notice?.message
        ?: queuedText
        ?: jobSummary
        ?: (if (runningText != null && isRunning) runningText else null)
        ?: fallback
}

/**
 * Snapshot of a thread for a dialog target: the displayName goes into fallbackTitle, and key may
 * be null.
 */
fun threadRef(thread: ChatThread, key: String?): ThreadRef {
    return ThreadRef(key, thread.id, thread.title, thread.displayName, thread.slug)
}
