/*
 * Renders one row of a thread list. invoke receives a column scope, an item index, the composer
 * and change flags, then looks up the ThreadRow at that index. From it the row's title, subtitle,
 * relative time and status badges are derived and passed, together with a set of remembered
 * callbacks, to ThreadListUiKt.ThreadRowItem. The shared mutable states are read for display and
 * also captured by the callbacks, so every row observes and updates the same selection, search,
 * unread, running and current keys.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ThreadListItem implements SuspendFunction4 {
    public final ArrayList threads;
    public final List labels;
    /**
     * Holds the session keys whose status reasons and badges are shown. A key in this set also
     * makes canSelect false for its row.
     */
    public final MutableState2 selectedKeys;
    public final NodeViewModel store;
    public final ActionCallback repository;
    public final ScopeHolder scope;
    public final MutableState2 searchQuery;
    public final MutableState2 unreadKeys;
    public final MutableState2 runningKeys;
    public final MutableState2 currentKey;
    public final MutableState2 currentThreadKey;
    /**
     * Read as a long and passed to threadSubtitle when no reason text is shown.
     */
    public final MutableLongStateHolder resources;
    public final MutableState2 showTimestamps;

    public ThreadListItem(ArrayList threads, List labels, MutableState2 selectedKeys, NodeViewModel store, ActionCallback repository, ScopeHolder scope, MutableState2 searchQuery, MutableState2 unreadKeys, MutableState2 runningKeys, MutableState2 currentKey, MutableState2 currentThreadKey, MutableLongStateHolder resources, MutableState2 showTimestamps) {
        this.threads = threads;
        this.labels = labels;
        this.selectedKeys = selectedKeys;
        this.store = store;
        this.repository = repository;
        this.scope = scope;
        this.searchQuery = searchQuery;
        this.unreadKeys = unreadKeys;
        this.runningKeys = runningKeys;
        this.currentKey = currentKey;
        this.currentThreadKey = currentThreadKey;
        this.resources = resources;
        this.showTimestamps = showTimestamps;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope columnScope = (ColumnScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When a parameter's flag bits are unset, the composer is asked whether it changed: 4 or
        // 32 means changed, 2 or 16 means unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(columnScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }

        // The mask 147 covers bit 0, the unchanged bits 2 and 16, and bit 128. A masked value of
        // exactly 146 lets the composer skip the whole row.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            // index must be within threads, or ArrayList.get throws IndexOutOfBoundsException.
            ThreadRow entry = (ThreadRow) this.threads.get(intValue);
            composer.startReplaceGroup(-1809886483);
            SessionEntry session = entry.thread;
            ThreadStatus threadFlags = entry.status;
            boolean needsAttention = threadFlags.needsAttention;
            boolean threadFailed = threadFlags.isFailed;
            boolean unread = threadFlags.isUnread;
            boolean running = threadFlags.isRunning;
            boolean current = threadFlags.isCurrent;
            String key = session.key;

            // A row is current when its key equals the current thread key, or when
            // matchesSessionKey relates the two keys using the main session key.
            boolean isCurrent = ComparisonUtil.areEqual(key, (String) currentThreadKey.getValue())
                    || SessionKeys.matchesSessionKey(key, (String) currentThreadKey.getValue(), (String) this.store.getMainSessionKey().getValue());
            MutableState2 selectedKeysState = this.selectedKeys;
            // selected is 1 only if the key is in selectedKeys and the row has children or at
            // least one status flag. For example, a selected row with no children and no flags
            // gets 0, so it shows no reasons and no badges.
            int selected = ((Set) selectedKeysState.getValue()).contains(key) && (entry.hasChildren || current || running || unread || threadFailed || needsAttention) ? 1 : 0;

            // Reasons are collected in a fixed order: attention, failed, current, running, unread.
            MutableStringList reasons = ListBuilders.create();
            if (needsAttention) reasons.add(LocalizedStringsKt.getAppString("Needs attention"));
            if (threadFailed) reasons.add(LocalizedStringsKt.getAppString("Thread failed"));
            if (current) reasons.add(LocalizedStringsKt.getAppString("Current thread"));
            if (running) reasons.add(LocalizedStringsKt.getAppString("Running"));
            if (unread) reasons.add(LocalizedStringsKt.getAppString("Unread"));

            MutableStringList reasonList = ListBuilders.build(reasons);
            if (reasonList.isEmpty()) reasonList = null;
            // Reasons are joined with " · ", so failed and unread give their two labels separated
            // by that mark. An empty list yields null.
            String reasonText = reasonList != null ? JoinHelper.joinToString(reasonList, " · ", null, null, null, 62) : null;
            // Reasons are dropped for unselected rows, so those rows fall through to the
            // threadSubtitle path below.
            if (selected == 0) reasonText = null;

            Object s = composer.rememberedValue();
            Object empty = ComposerKeys.Empty;
            // The title fallback is stored only when the slot is empty, so it is created once per
            // row slot and reused afterwards.
            if (s == empty) {
                s = ThreadTitleResolver.UNTITLED;
                composer.updateRememberedValue(s);
            }

            String displayLabel = ThreadTitleResolver.resolveTitle(session, (ActionCallback) s);
            // The subtitle is the reason text when there is one. Otherwise it comes from
            // threadSubtitle, using the session, a label chosen by isCurrent and the resources
            // long.
            String detailText = reasonText != null ? reasonText : ThreadListUiKt.threadSubtitle(session, isCurrent ? LocalizedStringsKt.getAppString("Current thread") : LocalizedStringsKt.getAppString("OpenClaw thread"), resources.getLongValue(), null);

            Number timestamp = session.updatedAtMs;
            // updatedAtMs is preferred and createdAtMs is the fallback. "now" is shown when both
            // are null or when formatRelativeTime returns null.
            if (timestamp == null) timestamp = session.createdAtMs;
            String relativeTime = timestamp != null ? ThreadListUiKt.formatRelativeTime(timestamp.longValue()) : null;
            if (relativeTime == null) relativeTime = LocalizedStringsKt.getAppString("now");

            boolean showTs = (Boolean) showTimestamps.getValue();
            boolean hasArchiveLabel = ComparisonUtil.areEqual(session.archived, Boolean.TRUE);
            int dimmedAlpha = entry.depth;
            boolean showStar = entry.hasChildren;
            // canSelect is false for keys already in selectedKeys. badgesFlags carries the status
            // only for selected rows.
            boolean canSelect = !((Set) selectedKeysState.getValue()).contains(key);
            ThreadStatus badgesFlags = selected != 0 ? threadFlags : null;

            // Every callback uses the same remember pattern: it is rebuilt only on first
            // composition or when something it captures changes, so ThreadRowItem receives stable
            // instances across recompositions. The rememberedValue calls must keep this exact
            // order, because each one reads the next slot in the group.
            boolean openChanged = composer.changed(selectedKeysState) | composer.changedInstance(session);
            Object openObj = composer.rememberedValue();
            ActionCallback onOpen;
            if (openChanged || openObj == empty) {
                openObj = new OpenAction(session, selectedKeysState, (byte) 5);
                composer.updateRememberedValue(openObj);
            }
            onOpen = (ActionCallback) openObj;

            NodeViewModel st = this.store;
            boolean runChanged = composer.changedInstance(st) | composer.changedInstance(session);
            ActionCallback repoCb = this.repository;
            runChanged |= composer.changed(repoCb);
            Object runObj = composer.rememberedValue();
            ActionCallback onRun;
            if (runChanged || runObj == empty) {
                runObj = new ActionRunner(st, session, repoCb);
                composer.updateRememberedValue(runObj);
            }
            onRun = (ActionCallback) runObj;

            ScopeHolder sc = this.scope;
            boolean starChanged1 = composer.changedInstance(sc) | composer.changedInstance(st) | composer.changedInstance(session);
            Object starObj = composer.rememberedValue();
            Callback3 onStar;
            if (starChanged1 || starObj == empty) {
                // ThreadSessionAction instances differ only by kind: 2 here, then 3, 4, 0 and 1
                // below. Each has its own remembered slot.
                starObj = new ThreadSessionAction(sc, st, session, (byte) 2);
                composer.updateRememberedValue(starObj);
            }
            onStar = (Callback3) starObj;

            boolean renameChanged = composer.changedInstance(sc) | composer.changedInstance(st) | composer.changedInstance(session);
            Object renameObj = composer.rememberedValue();
            Callback3 onRename;
            if (renameChanged || renameObj == empty) {
                renameObj = new ThreadSessionAction(sc, st, session, (byte) 3);
                composer.updateRememberedValue(renameObj);
            }
            onRename = (Callback3) renameObj;

            MutableState2 queryState = this.searchQuery;
            MutableState2 unreadState = this.unreadKeys;
            boolean searchChanged = composer.changed(queryState) | composer.changedInstance(session) | composer.changed(unreadState);
            Object searchObj = composer.rememberedValue();
            ActionCallback onSearch;
            if (searchChanged || searchObj == empty) {
                // StateUpdateAction kinds 2, 0 and 1 each pair unreadKeys with a second state:
                // searchQuery, runningKeys and currentKey respectively.
                searchObj = new StateUpdateAction(session, unreadState, queryState, (byte) 2);
                composer.updateRememberedValue(searchObj);
            }
            onSearch = (ActionCallback) searchObj;

            boolean archiveChanged = composer.changedInstance(sc) | composer.changedInstance(st) | composer.changedInstance(session);
            Object archiveObj = composer.rememberedValue();
            Callback3 onArchive;
            if (archiveChanged || archiveObj == empty) {
                archiveObj = new ThreadSessionAction(sc, st, session, (byte) 4);
                composer.updateRememberedValue(archiveObj);
            }
            onArchive = (Callback3) archiveObj;

            // The remove callback also captures repository, so a change to repository rebuilds it
            // as well.
            boolean removeChanged = composer.changedInstance(sc) | composer.changedInstance(st) | composer.changedInstance(session) | composer.changed(repoCb);
            Object removeObj = composer.rememberedValue();
            ActionCallback onRemove;
            if (removeChanged || removeObj == empty) {
                removeObj = new ThreadRemoveCallback(sc, st, session, repoCb);
                composer.updateRememberedValue(removeObj);
            }
            onRemove = (ActionCallback) removeObj;

            boolean pinChanged = composer.changedInstance(sc) | composer.changedInstance(st) | composer.changedInstance(session);
            Object pinObj = composer.rememberedValue();
            Callback3 onPin;
            if (pinChanged || pinObj == empty) {
                pinObj = new ThreadSessionAction(sc, st, session, (byte) 0);
                composer.updateRememberedValue(pinObj);
            }
            onPin = (Callback3) pinObj;

            MutableState2 runningState = this.runningKeys;
            boolean markChanged = composer.changed(runningState) | composer.changedInstance(session) | composer.changed(unreadState);
            Object markObj = composer.rememberedValue();
            ActionCallback onMark;
            if (markChanged || markObj == empty) {
                markObj = new StateUpdateAction(session, unreadState, runningState, (byte) 0);
                composer.updateRememberedValue(markObj);
            }
            onMark = (ActionCallback) markObj;

            boolean deleteChanged = composer.changedInstance(sc) | composer.changedInstance(st) | composer.changedInstance(session);
            Object deleteObj = composer.rememberedValue();
            ActionCallback onDelete;
            if (deleteChanged || deleteObj == empty) {
                deleteObj = new ActionRunner(sc, st, session, (byte) 0);
                composer.updateRememberedValue(deleteObj);
            }
            onDelete = (ActionCallback) deleteObj;

            boolean closeChanged = composer.changedInstance(sc) | composer.changedInstance(st) | composer.changedInstance(session);
            Object closeObj = composer.rememberedValue();
            Callback3 onClose;
            if (closeChanged || closeObj == empty) {
                closeObj = new ThreadSessionAction(sc, st, session, (byte) 1);
                composer.updateRememberedValue(closeObj);
            }
            onClose = (Callback3) closeObj;

            MutableState2 currentState = this.currentKey;
            boolean selectChanged = composer.changed(currentState) | composer.changedInstance(session) | composer.changed(unreadState);
            Object selectObj = composer.rememberedValue();
            ActionCallback onSelect;
            if (selectChanged || selectObj == empty) {
                selectObj = new StateUpdateAction(session, unreadState, currentState, (byte) 1);
                composer.updateRememberedValue(selectObj);
            }
            onSelect = (ActionCallback) selectObj;

            ThreadListUiKt.ThreadRowItem(session, displayLabel, detailText, relativeTime, isCurrent, showTs, hasArchiveLabel, this.labels, dimmedAlpha, showStar, canSelect, badgesFlags,
                    onOpen, onRun, onStar, onRename, onSearch, onArchive, onRemove, onPin, onMark, onDelete, onClose, onSelect,
                    composer, 0);

            // Closes the replace group opened before the row was read. Only the executed path
            // opens that group, so only it closes it.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
