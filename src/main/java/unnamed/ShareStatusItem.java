/*
 * Draws one of three fixed info cards for the share list, chosen by the byte given at
 * construction. Kind 8 shows the loading title resolved through StringResolver, and every other
 * kind shows a card with literal text. Each branch unpacks the same three arguments and asks the
 * composer whether to draw the card or skip it.
 */
package unnamed;

import kotlin.Unit;

/**
 * The share list's status items (moved out of ComposableContentLambda's kinds 8, 11 and 12; their holder, the
 * screen's singletons, is lost): 8 the loading card, 11 no gateway, 12 no links yet.
 */
public final class ShareStatusItem implements ComposableLambda {
    /**
     * Set once in the constructor and never changed; any value other than 8 or 11 reaches the
     * default branch, not only 12.
     */
    public final byte switching_field;

    public ShareStatusItem(byte which) {
        this.switching_field = which;
    }

    @Override
    public final Object invoke(Object receiver, Object host, Object data) {
        switch (this.switching_field) {
            case 8:
                ItemScope sectionHeader2 = (ItemScope) receiver;
                UiComposer composer9 = (UiComposer) host;
                int intValue9 = (Integer) data;
                // Called only for its null check: a null receiver throws NullPointerException
                // before anything is drawn.
                sectionHeader2.getClass();
                // The low bit of data and whether bits 0 and 4 together differ from 16 go to
                // shouldExecute; data 16 gives 0 and false, data 17 gives 1 and true.
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    String appString28 = StringResolver.getAppString("正在加载分享链接");
                    // Unlike the other two cards, the message is empty and the third argument is
                    // true.
                    ShareComponentsKt.ShareInfoCard(appString28, "", true, null, null, composer9, 432, 24);
                } else {
                    // When shouldExecute refuses, the composer skips to the group's end instead of
                    // drawing.
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ItemScope sectionHeader3 = (ItemScope) receiver;
                UiComposer composer12 = (UiComposer) host;
                int intValue12 = (Integer) data;
                sectionHeader3.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Title and message are literals here and in tag 12, so they are not passed
                    // through StringResolver.getAppString.
                    ShareComponentsKt.ShareInfoCard("未连接网关", "连接网关后才能查看已分享的链接。", false, null, null, composer12, 54, 28);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ItemScope sectionHeader4 = (ItemScope) receiver;
                UiComposer composer13 = (UiComposer) host;
                int intValue13 = (Integer) data;
                sectionHeader4.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    ShareComponentsKt.ShareInfoCard("还没有分享链接", "在聊天中长按消息，选择分享即可生成链接。", false, null, null, composer13, 54, 28);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
