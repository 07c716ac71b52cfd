// Stand-in for an R8-outlined string template (renamed): the prefix followed by the value.
package unnamed;

public final class MessageText {
    private MessageText() {
    }

    public static String withValue(int value, String prefix) {
        return prefix + value;
    }
}
