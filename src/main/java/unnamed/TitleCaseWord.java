package unnamed;

/**
 * The word transform of ToolCallUtilKt.formatToolTitle (its AwaitOp kind 17, body lost): a word of a
 * tool name with its first letter upper-cased ("web" -> "Web"); the rest stays as given.
 */
public final class TitleCaseWord implements Callback3 {
    @Override
    public Object invoke(Object word) {
        String text = (String) word;
        if (text.isEmpty()) {
            return text;
        }
        return Character.toTitleCase(text.charAt(0)) + text.substring(1);
    }
}
