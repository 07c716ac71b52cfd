/*
 * Draws the header above the composer inside one replace group: the title, the subtitle when it
 * has visible text, a Refresh button, a queued count, a status line, a Latest button and last the
 * composer bar. The optional lines depend on three state holders, which are read again each time
 * invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The bar over the composer: the session's title and subtitle, Refresh (the transcript and sessions again), the
 * queued count and a responding line while a reply runs, "Latest" back to the newest messages when the list is
 * scrolled up, then the composer bar itself.
 */
public final class TopBarContent implements Function2 {
    public final SessionEntry session;
    public final MessageListState listState;
    public final String subtitle;
    public final String title;
    public final boolean showScrollToBottom;
    public final ActionBlock onRefresh;
    public final ListController listController;
    public final BooleanState thinkingState;
    public final BooleanState queuedCountState;
    public final BooleanState respondingState;
    public final ComposableBlock composerBar;

    public TopBarContent(SessionEntry session, MessageListState listState, AgentEntry agent, String subtitle, String title, boolean showScrollToBottom, ActionBlock onRefresh, Callback3 onModelNotice, boolean suggestModelSwitch, InputFocus inputFocus, ScrollConnection scrollConnection, ListController listController, boolean selecting, BooleanState thinkingState, BooleanState queuedCountState, BooleanState respondingState, ComposableBlock composerBar) {
        this.session = session;
        this.listState = listState;
        this.subtitle = subtitle;
        this.title = title;
        this.showScrollToBottom = showScrollToBottom;
        this.onRefresh = onRefresh;
        this.listController = listController;
        this.thinkingState = thinkingState;
        this.queuedCountState = queuedCountState;
        this.respondingState = respondingState;
        this.composerBar = composerBar;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-871339142);
        MaterialText.text(title, null, composer);
        // A subtitle that is null or only whitespace gets neither text nor a group. Keys 1 to 4
        // give each optional piece its own group so that its slot stays apart from the others.
        if (subtitle != null && !subtitle.trim().isEmpty()) {
            composer.startReplaceGroup(1);
            MaterialText.text(subtitle, null, composer);
            composer.endReplaceGroup();
        }
        MaterialButton.button((kotlin.jvm.functions.Function0) () -> onRefresh.invoke(), null, true, (Function2) (c, ch) -> {
            MaterialText.text(LocalizedStringsKt.tr("Refresh"), null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        // The count shows only when the value is a Number above zero. For example, 3 gives the
        // translated "Queued" followed by ": 3", while 0, null or a non-number shows nothing.
        Object queued = queuedCountState.getValue();
        if (queued instanceof Number && ((Number) queued).intValue() > 0) {
            composer.startReplaceGroup(2);
            MaterialText.text(LocalizedStringsKt.tr("Queued") + ": " + ((Number) queued).intValue(), null, composer);
            composer.endReplaceGroup();
        }
        // The status line needs respondingState to hold Boolean.TRUE. thinkingState then picks the
        // Thinking text over the Responding text. A null value counts as false in both checks.
        if (Boolean.TRUE.equals(respondingState.getValue())) {
            composer.startReplaceGroup(3);
            MaterialText.text(Boolean.TRUE.equals(thinkingState.getValue()) ? LocalizedStringsKt.tr("Thinking…") : LocalizedStringsKt.tr("Responding…"), null, composer);
            composer.endReplaceGroup();
        }
        // Latest appears only when the caller allows it and the list's first visible item index is
        // above 0. Its tap scrolls listController to index 0.
        if (showScrollToBottom && listState.firstVisibleItemIndex() > 0) {
            composer.startReplaceGroup(4);
            MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
                listController.scrollTo(0);
                return UnitValue.INSTANCE;
            }, null, true, (Function2) (c, ch) -> {
                MaterialText.text(LocalizedStringsKt.tr("Latest"), null, (Composer) c);
                return UnitValue.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        // The composer bar gets changed flags of 0 and sits inside the outer group, so the group
        // closed on the next line spans it too.
        composerBar.invoke(composer, 0);
        composer.endReplaceGroup();
        return UnitValue.INSTANCE;
    }
}
