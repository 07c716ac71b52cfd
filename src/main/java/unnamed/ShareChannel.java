package unnamed;

/** How a share link leaves the app (ShareActionRunner): copied to the clipboard, or sent to the chat app. */
public enum ShareChannel {
    CopyLink,
    WeChat
}
