/*
 * Captures the full argument set for a chat screen render so the render can be replayed on demand.
 * invoke treats its first argument as the ComposerScope and ignores the second. It then passes the
 * captured fields in declaration order, followed by the composer and the changed bits, to
 * ChatScreen.render.
 */
package unnamed;

import java.util.List;

/**
 * This holds every argument for a single ChatScreen.render call and always returns kotlin.Unit.INSTANCE.
 */
public final class ChatScreenLambda implements SuspendFunction2 {
   public final NodeViewModel session;
   public final List tools;
   public final String query;
   public final List messages;
   public final String title;
   public final ChatMode mode;
   public final GatewayConnectionDisplay style;
   public final boolean enabled;
   public final boolean expanded;
   public final ActionCallback onSend;
   public final Callback3 onClick;
   public final ActionCallback onSelect;
   public final Callback3 onDismiss;
   public final Callback3 onRetry;
   public final Callback3 onCopy;
   public final Callback3 onShare;
   public final Callback3 onOpen;
   public final Timeline3 theme;

   /**
    * Parameters are assigned by position, not by name: sendAction becomes onClick and selectAction
    * becomes onDismiss, so callers must follow the parameter order rather than the field names.
    */
   public ChatScreenLambda(NodeViewModel sessionVar, List allTools, String queryText, List chatMessages, String chatTitle, ChatMode chatMode, GatewayConnectionDisplay styleInfo, boolean isEnabled, boolean isExpanded, ActionCallback sendCallback, Callback3 sendAction, ActionCallback selectCallback, Callback3 selectAction, Callback3 retryAction, Callback3 copyAction, Callback3 shareAction, Callback3 openAction, Timeline3 timelineInfo, int flags) {
      this.session = sessionVar;
      this.tools = allTools;
      this.query = queryText;
      this.messages = chatMessages;
      this.title = chatTitle;
      this.mode = chatMode;
      this.style = styleInfo;
      this.enabled = isEnabled;
      this.expanded = isExpanded;
      this.onSend = sendCallback;
      this.onClick = sendAction;
      this.onSelect = selectCallback;
      this.onDismiss = selectAction;
      this.onRetry = retryAction;
      this.onCopy = copyAction;
      this.onShare = shareAction;
      this.onOpen = openAction;
      this.theme = timelineInfo;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      ComposerScope composer = (ComposerScope)arg1;
      // The changed bits come from the fixed value 9 rather than from arg2, so every invocation
      // hands render the same bits whatever the caller passes.
      int changedBits = Bits.updateFlags(9);
      ChatScreen.render(this.session, this.tools, this.query, this.messages, this.title, this.mode, this.style, this.enabled, this.expanded, this.onSend, this.onClick, this.onSelect, this.onDismiss, this.onRetry, this.onCopy, this.onShare, this.onOpen, this.theme, composer, changedBits);
      return kotlin.Unit.INSTANCE;
   }

}
