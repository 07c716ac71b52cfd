/*
 * Serves many composable call sites with one SuspendFunction2 class. Each constructor fixes kind
 * and spreads its arguments over four untyped slots plus flag. invoke then switches on kind, casts
 * the slots back and forwards them, with the first argument as the ComposeContext, to a single
 * composable function. The slot a value lands in differs between kinds, so every constructor and
 * its case in invoke must agree on the layout. Every branch except kind 8 returns the shared
 * UnitResult instance; kind 8 returns whatever InfoCardContent.invoke returns.
 */
package unnamed;

import java.util.List;

public final class PairingScreenLambda implements SuspendFunction2 {
    /**
     * Set once per instance. Values 1 to 9 have their own case in invoke; every other value,
     * including 10 from the session-row constructor, takes the default branch.
     */
    public final byte kind;
    /**
     * Typed Object because the content depends on kind. For example, slotA is a Callback3 for kind
     * 1, a Config2 for kind 2 and a Holder2 for kind 9.
     */
    public final Object slotA;
    public final boolean flag;
    /**
     * Holds an ActionCallback for every kind except 6, where it carries the second string instead.
     */
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;


    public PairingScreenLambda(List items, boolean flag, String text, ActionCallback action, Callback3 callback, int mask) {
        this.kind = (byte)1;
        this.slotC = items;
        this.flag = flag;
        this.slotD = text;
        this.slotB = action;
        this.slotA = callback;
    }

    public PairingScreenLambda(String text, ChatContextUsage chatContextUsage, boolean flag, ActionCallback action, Config2 modifier, int mask) {
        this.kind = (byte)2;
        this.slotD = text;
        this.slotC = chatContextUsage;
        this.flag = flag;
        this.slotB = action;
        this.slotA = modifier;
    }

    public PairingScreenLambda(AttachmentSection attachmentSection, List items, boolean flag, ActionCallback action, Callback3 callback, int mask) {
        this.kind = (byte)4;
        this.slotC = attachmentSection;
        this.slotD = items;
        this.flag = flag;
        this.slotB = action;
        this.slotA = callback;
    }

    public PairingScreenLambda(ErrorResult2 message, ErrorResult2 detail, boolean flag, Config2 modifier, ActionCallback action, int mask) {
        this.kind = (byte)5;
        this.slotC = message;
        this.slotA = detail;
        this.flag = flag;
        this.slotD = modifier;
        this.slotB = action;
    }

    public PairingScreenLambda(String text, String secondText, String thirdText, Config2 modifier, boolean flag, int mask) {
        this.kind = (byte)6;
        this.slotD = text;
        this.slotB = secondText;
        this.slotC = thirdText;
        this.slotA = modifier;
        this.flag = flag;
    }

    public PairingScreenLambda(String text, boolean flag, String secondText, ActionCallback action, Callback3 callback, int mask) {
        this.kind = (byte)7;
        this.slotD = text;
        this.flag = flag;
        this.slotC = secondText;
        this.slotB = action;
        this.slotA = callback;
    }

    /**
     * For kind 8, the action label goes in slotA and the callback in slotB. The kind 8 branch
     * builds a new InfoCardContent from them on every invoke.
     */
    public PairingScreenLambda(boolean flag, String title, String subtitle, String actionLabel, ActionCallback onAction) {
        this.kind = (byte)8;
        this.flag = flag;
        this.slotD = title;
        this.slotC = subtitle;
        this.slotA = actionLabel;
        this.slotB = onAction;
    }

    /**
     * The only constructor whose kind comes from the caller. It fits kind 3 (a
     * ChannelComponentsHolder target for channelHeader) and kind 9 (a Holder2 target for
     * dictationPanel); both read the same slots and differ only in how target is cast.
     */
    public PairingScreenLambda(Object target, boolean flag, ActionCallback firstAction, ActionCallback secondAction, ActionCallback thirdAction, int mask, byte kind) {
        this.kind = kind;
        this.slotA = target;
        this.flag = flag;
        this.slotB = firstAction;
        this.slotC = secondAction;
        this.slotD = thirdAction;
    }

    /**
     * Kind 10 has no case of its own. The default branch reads this layout and passes it to
     * sessionRow.
     */
    public PairingScreenLambda(SessionEntry sessionEntry, boolean flag, RowState rowState, ActionCallback action, ContentLambda content, int mask) {
        this.kind = (byte)10;
        this.slotC = sessionEntry;
        this.flag = flag;
        this.slotA = rowState;
        this.slotB = action;
        this.slotD = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        NodeFactory nodeFactory = NodeChain.nodeFactory;
        TransitionData modifierBase = TransitionData.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            // Handles kind 10 and any value outside 1 to 9. The slots must hold the session-row
            // layout, or these casts throw ClassCastException.
            default: {
                SessionEntry sessionEntry = (SessionEntry)this.slotC;
                RowState rowState = (RowState)this.slotA;
                ActionCallback action = (ActionCallback)this.slotB;
                ContentLambda content = (ContentLambda)this.slotD;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(1);
                AgentViewsKt.sessionRow(sessionEntry, this.flag, rowState, action, content, composer, changed);
                return unit;
            }
            case 9: {
                Holder2 holder = (Holder2)this.slotA;
                ActionCallback firstAction = (ActionCallback)this.slotB;
                ActionCallback secondAction = (ActionCallback)this.slotC;
                ActionCallback thirdAction = (ActionCallback)this.slotD;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(1);
                DictationUiKt.dictationPanel(holder, this.flag, firstAction, secondAction, thirdAction, composer, changed);
                return unit;
            }
            case 8:
                // The share screen's info card body, moved to InfoCardContent.
                return new InfoCardContent(this.flag, (String) this.slotD, (String) this.slotC, (String) this.slotA, (ActionCallback) this.slotB).invoke(first, second);
            // Returns InfoCardContent's own result instead of unit, and passes second through
            // unchanged.
            case 7: {
                String text = (String)this.slotD;
                String secondText = (String)this.slotC;
                ActionCallback action = (ActionCallback)this.slotB;
                Callback3 callback = (Callback3)this.slotA;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(3073);
                AboutContent.PermissionRationale(text, this.flag, secondText, action, callback, composer, changed);
                return unit;
            }
            case 6: {
                String text = (String)this.slotD;
                // Kind 6 keeps its second string in slotB and its third in slotC, so the usual
                // ActionCallback cast must not be applied to slotB here.
                String secondText = (String)this.slotB;
                String thirdText = (String)this.slotC;
                Config2 modifier = (Config2)this.slotA;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(24961);
                ErrorMessages.infoRow(text, secondText, thirdText, modifier, this.flag, composer, changed);
                return unit;
            }
            case 5: {
                // Both ErrorResult2 values come from different slots: message from slotC, detail
                // from slotA. Swapping them in the constructor swaps their roles in errorBanner.
                ErrorResult2 message = (ErrorResult2)this.slotC;
                ErrorResult2 detail = (ErrorResult2)this.slotA;
                Config2 modifier = (Config2)this.slotD;
                ActionCallback action = (ActionCallback)this.slotB;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(73);
                ErrorMessages.errorBanner(message, detail, this.flag, modifier, action, composer, changed);
                return unit;
            }
            case 4: {
                AttachmentSection attachmentSection = (AttachmentSection)this.slotC;
                List items = (List)this.slotD;
                ActionCallback action = (ActionCallback)this.slotB;
                Callback3 callback = (Callback3)this.slotA;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(9);
                ChatComposables.attachmentList(attachmentSection, items, this.flag, action, callback, composer, changed);
                return unit;
            }
            case 3: {
                // Reads exactly the same slots as kind 9; only the holder's type and the
                // composable it reaches differ.
                ChannelComponentsHolder holder = (ChannelComponentsHolder)this.slotA;
                ActionCallback firstAction = (ActionCallback)this.slotB;
                ActionCallback secondAction = (ActionCallback)this.slotC;
                ActionCallback thirdAction = (ActionCallback)this.slotD;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(1);
                ChatComposables.channelHeader(holder, this.flag, firstAction, secondAction, thirdAction, composer, changed);
                return unit;
            }
            case 2: {
                String text = (String)this.slotD;
                ChatContextUsage chatContextUsage = (ChatContextUsage)this.slotC;
                ActionCallback action = (ActionCallback)this.slotB;
                // In this kind slotA carries the Config2 modifier. Kinds 1 and 4 keep a Callback3
                // in slotA instead.
                Config2 modifier = (Config2)this.slotA;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(1);
                ChatComposables.contextUsageBar(text, chatContextUsage, this.flag, action, modifier, composer, changed);
                return unit;
            }
            case 1: {
                // jobList takes flag before text, while the kind 1 constructor takes text after
                // flag as well; slotC holds the list here but the section in kind 4.
                List items = (List)this.slotC;
                String text = (String)this.slotD;
                ActionCallback action = (ActionCallback)this.slotB;
                Callback3 callback = (Callback3)this.slotA;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(1);
                JobStatusKt.jobList(items, this.flag, text, action, callback, composer, changed);
                return unit;
            }
        }
    }
}
