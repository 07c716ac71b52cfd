/*
 * Renders the body of a per-thread context menu inside a column, choosing among a colour picker, a
 * group picker and the main action list from the screen state. When isArchivable is set, the list
 * shrinks to Unarchive (only if archived) and Delete. Each item's click handler is cached in the
 * composer's remembered slots and rebuilt only when the callbacks or values it captures change.
 * Each conditional branch opens and closes its own replaceable group, so the slot layout stays
 * aligned between recompositions whichever branch runs.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the three-argument composable form: invoke receives the column scope, the composer
 * and the change flags, and emits menu items for the thread held in the fields.
 */
public final class ConversationMenu implements ComposableFunction {
    public final boolean isArchivable;
    public final boolean isArchived;
    public final Callback3 onUnarchive;
    public final ActionCallback onDelete;
    /**
     * Group names listed one item each on the Group page, in the list's iteration order.
     */
    public final List groups;
    public final ActionCallback onNewGroup;
    /**
     * Supplies category, pinned, unread, hasActiveRun and hasFastModeMetadata, which decide labels
     * and which entries appear.
     */
    public final SessionEntry thread;
    public final ActionCallback onRemoveFromGroup;
    public final Callback3 onTogglePin;
    public final Callback3 onToggleRead;
    public final ActionCallback onRename;
    public final ActionCallback onFork;
    /**
     * Page selector read several times per pass: null adds a Color entry above the other items,
     * ScreenType.Color shows the colour list, and ScreenType.Group shows the group list.
     */
    public final MutableState2 screen;
    public final Callback3 onOpenThread;
    /**
     * Passed to every action except the StateAction page switches; invoke itself never reads or
     * writes it.
     */
    public final MutableState2 navigator;
    /**
     * Only used to build the ColorCheckContent of each colour row.
     */
    public final String threadId;
    public final Callback3 onMoveToGroup;

    public ConversationMenu(boolean isArchivable, boolean isArchived, Callback3 onUnarchive, ActionCallback onDelete, List groups, ActionCallback onNewGroup, SessionEntry thread, ActionCallback onRemoveFromGroup, Callback3 onTogglePin, Callback3 onToggleRead, ActionCallback onRename, ActionCallback onFork, MutableState2 screen,
            Callback3 onOpenThread, MutableState2 navigator, String threadId, Callback3 onMoveToGroup){
        this.isArchivable = isArchivable;
        this.isArchived = isArchived;
        this.onUnarchive = onUnarchive;
        this.onDelete = onDelete;
        this.groups = groups;
        this.onNewGroup = onNewGroup;
        this.thread = thread;
        this.onRemoveFromGroup = onRemoveFromGroup;
        this.onTogglePin = onTogglePin;
        this.onToggleRead = onToggleRead;
        this.onRename = onRename;
        this.onFork = onFork;
        this.screen = screen;
        this.onOpenThread = onOpenThread;
        this.navigator = navigator;
        this.threadId=threadId;
        this.onMoveToGroup = onMoveToGroup;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Arguments arrive untyped and are cast to the column scope, the composer and the boxed
        // change flags; a wrong type fails here with ClassCastException.
        ColumnScope scope = (ColumnScope)o;
        Composer composer = (Composer)o1;
        int flags = ((Integer)o2).intValue();
        // Dereferences scope so that a null scope fails at once with NullPointerException,
        // although scope is not used afterwards.
        scope.getClass();
        // When the composer reports that nothing needs to run, the else branch calls
        // skipToGroupEnd and the previous output is kept.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            MutableState2 screenState = this.screen;
            ScreenType screenValue = (ScreenType)screenState.getValue();
            // Sentinel the composer returns for a slot that has never been written; every
            // remembered handler below is created when its slot still holds this value.
            Object empty = ComposerKeys.EMPTY;
            // With no page selected, a Color entry appears first; its handler captures only
            // screenState and is checked only against the sentinel, so it is built on first
            // composition only.
            if(screenValue == null){
                composer.startReplaceableGroup(621780328);
                String item = LocalizedStringsKt.getAppString("Color");
                Object rememberedValue = composer.rememberedValue();
                if(rememberedValue == empty){
                    rememberedValue = new StateAction(screenState, (byte)6);
                    composer.updateRememberedValue(rememberedValue);
                }
                ThreadListUiKt.ThreadMenuItem(item, (ActionCallback)rememberedValue, composer, 48);
                composer.endGroup(false);
            }else{
                composer.startReplaceableGroup(621874506);
                composer.endGroup(false);
            }
            ScreenType currentScreen = (ScreenType)screenState.getValue();
            ScreenType screenType = ScreenType.Color;
            MutableState2 navigator = this.navigator;
            // Colour page: a Back entry followed by one row per colour choice; none of the other
            // menu entries are shown.
            if(currentScreen == screenType){
                composer.startReplaceableGroup(621948255);
                String item = LocalizedStringsKt.getAppString("← Back");
                Object rememberedValue = composer.rememberedValue();
                if(rememberedValue == empty){
                    rememberedValue = new StateAction(screenState, (byte)8);
                    composer.updateRememberedValue(rememberedValue);
                }
                ThreadListUiKt.ThreadMenuItem(item, (ActionCallback)rememberedValue, composer, 48);
                // Prepends a null to NamedColors.NAMED_COLOR_NAMES, so with N names the loop
                // renders N+1 rows and the first row passes a null colour to its content and
                // action.
                ArrayList colorList = CollectionsKt.plus(ListFactory.listOf((Object) null), (Iterable)NamedColors.NAMED_COLOR_NAMES);
                int size = colorList.size();
                for(int i = 0; i < size; i=i+1 | 0){
                    String color = (String)colorList.get(i);
                    // Each row's text, swatch and check content are remembered lambdas under fixed
                    // keys; ColorCheckContent also receives threadId.
                    ComposableLambdaX itemContent = ComposeUtils.rememberTransition(-120382742, new ColorNameContent(color), composer);
                    Callback3 openThread = this.onOpenThread;
                    // Uses | rather than || so both changed calls run on every pass and both
                    // values are recorded in their slots; short-circuiting would skip a slot and
                    // misalign later ones.
                    boolean changed = composer.changed(openThread) | composer.changed(color);
                    Object rememberedValue1 = composer.rememberedValue();
                    if(changed || rememberedValue1 == empty){
                        // ColorSelectAction kind 0 serves colour rows and kind 1 serves group
                        // rows, both capturing the callback, the chosen name, navigator and
                        // screenState.
                        rememberedValue1 = new ColorSelectAction(openThread, color, navigator, screenState, (byte)0);
                        composer.updateRememberedValue(rememberedValue1);
                    }
                    ActionCallback onClick = (ActionCallback)rememberedValue1;
                    ComposableLambdaX trailingContent = ComposeUtils.rememberTransition(-1267938553, new ColorSwatchContent(color), composer);
                    ComposableLambdaX supportingContent = ComposeUtils.rememberTransition(1212854374, new ColorCheckContent(this.threadId, color), composer);
                    pi.b(itemContent, onClick, null, trailingContent, supportingContent, false, null, null, composer, 27654, 484);
                }
                composer.endGroup(false);
            }else{
                // In the archivable case the menu shows only Unarchive (when archived) and Delete,
                // without pin, read, rename, fork or group entries.
                boolean archivable = this.isArchivable;
                boolean archived = this.isArchived;
                // The same callback backs both the Unarchive and the Archive entries; only the
                // ToggleArchiveAction kind distinguishes them.
                Callback3 toggleArchive = this.onUnarchive;
                if(archivable){
                    composer.startReplaceableGroup(622757386);
                    if(archived){
                        composer.startReplaceableGroup(622786960);
                        String item = LocalizedStringsKt.getAppString("Unarchive");
                        boolean changed1 = composer.changed(toggleArchive);
                        Object rememberedValue2 = composer.rememberedValue();
                        // Rebuilt when toggleArchive changes, so the cached handler captures the
                        // current callback rather than the one from first composition.
                        if(changed1 || rememberedValue2 == empty){
                            rememberedValue2 = new ToggleArchiveAction(toggleArchive, navigator, (byte)2);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ThreadListUiKt.ThreadMenuItem(item, (ActionCallback)rememberedValue2, composer, 0);
                        composer.endGroup(false);
                    }else{
                        composer.startReplaceableGroup(622934954);
                        composer.endGroup(false);
                    }
                    String item = LocalizedStringsKt.getAppString("Delete…");
                    ActionCallback delete = this.onDelete;
                    boolean changed = composer.changed(delete);
                    Object rememberedValue = composer.rememberedValue();
                    if(changed || rememberedValue == empty){
                        rememberedValue = new StateActions(delete, navigator, (byte)5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ThreadListUiKt.ThreadMenuItem(item, (ActionCallback)rememberedValue, composer, 0);
                    composer.endGroup(false);
                }else{
                    // Group page: a Back entry, one entry per group name, New group…, and
                    // optionally Remove from group.
                    ScreenType currentScreen2 = (ScreenType)screenState.getValue();
                    ScreenType groupScreen = ScreenType.Group;
                    SessionEntry thread = this.thread;
                    if(currentScreen2 == groupScreen){
                        composer.startReplaceableGroup(623131742);
                        String item = LocalizedStringsKt.getAppString("← Back");
                        Object rememberedValue6 = composer.rememberedValue();
                        if(rememberedValue6 == empty){
                            rememberedValue6 = new StateAction(screenState, (byte)17);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        ThreadListUiKt.ThreadMenuItem(item, (ActionCallback)rememberedValue6, composer, 48);
                        // The extra group wraps the loop, whose item count follows groups, so a
                        // change in the number of groups stays inside this group.
                        composer.startReplaceableGroup(158650805);
                        Iterator iterator = this.groups.iterator();
                        while(iterator.hasNext()){
                            String groupName = (String)iterator.next();
                            Callback3 onMoveToGroup = this.onMoveToGroup;
                            // As with the colour rows, both changed calls always run so each group
                            // name and the callback keep their own slots.
                            boolean changed2 = composer.changed(onMoveToGroup) | composer.changed(groupName);
                            Object rememberedValue7 = composer.rememberedValue();
                            if(changed2 || rememberedValue7 == empty){
                                rememberedValue7 = new ColorSelectAction(onMoveToGroup, groupName, navigator, screenState, (byte)1);
                                composer.updateRememberedValue(rememberedValue7);
                            }
                            ThreadListUiKt.ThreadMenuItem(groupName, (ActionCallback)rememberedValue7, composer, 0);
                        }
                        composer.endGroup(false);
                        // New group… always follows the list, including when groups is empty.
                        String item2 = LocalizedStringsKt.getAppString("New group…");
                        ActionCallback onNewGroup = this.onNewGroup;
                        boolean changed5 = composer.changed(onNewGroup);
                        Object rememberedValue8 = composer.rememberedValue();
                        if(changed5 || rememberedValue8 == empty){
                            rememberedValue8 = new GroupMembershipAction(onNewGroup, navigator, screenState, (byte)1);
                            composer.updateRememberedValue(rememberedValue8);
                        }
                        ThreadListUiKt.ThreadMenuItem(item2, (ActionCallback)rememberedValue8, composer, 0);
                        // Remove from group appears only when the thread's category is non-null
                        // and not blank; a category of only spaces counts as no group.
                        String groupValue = thread.category;
                        if(groupValue != null && !StringsKt.isBlank(groupValue)){
                            composer.startReplaceableGroup(623596556);
                            String item3 = LocalizedStringsKt.getAppString("Remove from group");
                            ActionCallback onRemoveFromGroup = this.onRemoveFromGroup;
                            boolean changed6 = composer.changed(onRemoveFromGroup);
                            Object rememberedValue9 = composer.rememberedValue();
                            if(changed6 || rememberedValue9 == empty){
                                rememberedValue9 = new GroupMembershipAction(onRemoveFromGroup, navigator, screenState, (byte)2);
                                composer.updateRememberedValue(rememberedValue9);
                            }
                            ThreadListUiKt.ThreadMenuItem(item3, (ActionCallback)rememberedValue9, composer, 0);
                            composer.endGroup(false);
                        }else{
                            composer.startReplaceableGroup(623779146);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }else{
                        // Main page: Pin or Unpin, Mark as read or unread, Rename…, an optional
                        // Fork entry, Move to group, and an optional Archive entry.
                        composer.startReplaceableGroup(623837550);
                        // Comparing with Boolean.TRUE treats a null pinned flag as false, so the
                        // label then reads Pin.
                        Boolean pinValue = thread.pinned;
                        String label;
                        if(Objects2.equals(pinValue, Boolean.TRUE)){
                            label = LocalizedStringsKt.getAppString("Unpin");
                        }else{
                            label = LocalizedStringsKt.getAppString("Pin");
                        }
                        Callback3 onTogglePin = this.onTogglePin;
                        // The handler is rebuilt when either the callback or the thread instance
                        // changes, since both are captured.
                        boolean changed3 = composer.changed(onTogglePin) | composer.changedInstance(thread);
                        Object rememberedValue3 = composer.rememberedValue();
                        if(changed3 || rememberedValue3 == empty){
                            rememberedValue3 = new UpdateFlagAction(onTogglePin, thread, navigator, (byte)0);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        ThreadListUiKt.ThreadMenuItem(label, (ActionCallback)rememberedValue3, composer, 0);
                        // A null unread flag counts as false here too, so the label then reads
                        // Mark as unread.
                        Boolean readValue = thread.unread;
                        String readLabel;
                        if(Objects2.equals(readValue, Boolean.TRUE)){
                            readLabel = LocalizedStringsKt.getAppString("Mark as read");
                        }else{
                            readLabel = LocalizedStringsKt.getAppString("Mark as unread");
                        }
                        Callback3 onToggleRead = this.onToggleRead;
                        boolean changed4 = composer.changed(onToggleRead) | composer.changedInstance(thread);
                        Object rememberedValue4 = composer.rememberedValue();
                        if(changed4 || rememberedValue4 == empty){
                            rememberedValue4 = new UpdateFlagAction(onToggleRead, thread, navigator, (byte)1);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        ThreadListUiKt.ThreadMenuItem(readLabel, (ActionCallback)rememberedValue4, composer, 0);
                        String item4 = LocalizedStringsKt.getAppString("Rename…");
                        ActionCallback rename = this.onRename;
                        boolean changed7 = composer.changed(rename);
                        Object rememberedValue10 = composer.rememberedValue();
                        if(changed7 || rememberedValue10 == empty){
                            rememberedValue10 = new StateActions(rename, navigator, (byte)9);
                            composer.updateRememberedValue(rememberedValue10);
                        }
                        ThreadListUiKt.ThreadMenuItem(item4, (ActionCallback)rememberedValue10, composer, 0);
                        // The Fork entry is hidden while hasActiveRun is TRUE; a null or false
                        // value shows it, labelled for the last completed message when
                        // hasFastModeMetadata is TRUE.
                        Boolean activeRun = this.thread.hasActiveRun;
                        if(Objects2.equals(activeRun, Boolean.TRUE)){
                            composer.startReplaceableGroup(624648138);
                            composer.endGroup(false);
                        }else{
                            composer.startReplaceableGroup(624385785);
                            Boolean hasFastModeMetadata = this.thread.hasFastModeMetadata;
                            String forkLabel;
                            if(Objects2.equals(hasFastModeMetadata, Boolean.TRUE)){
                                forkLabel = "Fork from last completed message";
                            }else{
                                forkLabel = "Fork";
                            }
                            // The chosen fork text goes through the same getAppString lookup as
                            // the other labels.
                            String forkTitle = LocalizedStringsKt.getAppString(forkLabel);
                            ActionCallback onFork = this.onFork;
                            boolean changed8 = composer.changed(onFork);
                            Object rememberedValue11 = composer.rememberedValue();
                            if(changed8 || rememberedValue11 == empty){
                                rememberedValue11 = new StateActions(onFork, navigator, (byte)10);
                                composer.updateRememberedValue(rememberedValue11);
                            }
                            ThreadListUiKt.ThreadMenuItem(forkTitle, (ActionCallback)rememberedValue11, composer, 0);
                            composer.endGroup(false);
                        }
                        // Move to group only switches the page through screenState, so its handler
                        // is cached once like the other page switches.
                        String item5 = LocalizedStringsKt.getAppString("Move to group");
                        Object rememberedValue12 = composer.rememberedValue();
                        if(rememberedValue12 == empty){
                            rememberedValue12 = new StateAction(screenState, (byte)7);
                            composer.updateRememberedValue(rememberedValue12);
                        }
                        ThreadListUiKt.ThreadMenuItem(item5, (ActionCallback)rememberedValue12, composer, 48);
                        if(archived){
                            composer.startReplaceableGroup(624780787);
                            String item6 = LocalizedStringsKt.getAppString("Archive");
                            boolean changed9 = composer.changed(toggleArchive);
                            Object rememberedValue13 = composer.rememberedValue();
                            if(changed9 || rememberedValue13 == empty){
                                rememberedValue13 = new ToggleArchiveAction(toggleArchive, navigator, (byte)4);
                                composer.updateRememberedValue(rememberedValue13);
                            }
                            ThreadListUiKt.ThreadMenuItem(item6, (ActionCallback)rememberedValue13, composer, 0);
                            composer.endGroup(false);
                        }else{
                            composer.startReplaceableGroup(624925898);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                }
            }
        }else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
