package unnamed;

/**
 * A thread's title, as ThreadListItem asks for it: resolveTitle is ChatComposables' resolveTitle, moved out (the bag hands
 * on to it; one mend: the fallback is typed ActionBlock, the form the chat's top bar calls it in, ChatScreenKt.sessionTitle);
 * UNTITLED is the fallback ThreadListItem remembers, the title when nothing names the thread.
 */
public final class ThreadTitleResolver {
    public static final ActionCallback UNTITLED = new ActionCallback() {
        @Override
        public Object invoke() {
            return LocalizedStringsKt.getAppString("New chat");
        }
    };

    /**
     * Falls back to actionCallback.a() when the entry is null or no title can be built for it.
     * actionCallback must be non-null, because getClass throws on null.
     */
    public static final String resolveTitle(final SessionEntry chatSessionEntry, final ActionBlock actionCallback) {
        actionCallback.getClass();
        String y = null;
        if (chatSessionEntry != null) {
            y = ChatHelpers.titleFor(chatSessionEntry, actionCallback);
        }
        String s;
        if (y != null) {
            s = y;
        } else {
            s = (String)actionCallback.a();
        }
        return s;
    }
}
