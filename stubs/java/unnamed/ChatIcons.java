// Stand-in for a material-icons image holder (renamed; called only as ChatIcons.chatBubble()): the art is missing, so the icon is a
// plain one-shape placeholder (a filled circle) built once.
package unnamed;

public final class ChatIcons {
    private static ImageVector icon;

    private ChatIcons() {
    }

    public static synchronized ImageVector chatBubble() {
        if (icon == null) {
            icon = VectorIcon.filledCircle("Outlined.ChatBubble");
        }
        return icon;
    }
}
