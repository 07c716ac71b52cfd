package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

/** The screens' text lookup: with no translation the text itself is used, its placeholders filled by position. */
public class LocalizedStringsTest {
    @Test
    public void appStringsFillPlaceholdersByPosition() {
        assertEquals("Open MIT", LocalizedStringsKt.getAppString("Open ${license.title}", "MIT"));
        // A missing arg leaves its placeholder as written; the next arg still goes to the next placeholder.
        assertEquals("${a} and x", LocalizedStringsKt.getAppString("${a} and ${b}", null, "x"));
        // A "$" with no name stays, and a quoted brace does not end a placeholder.
        assertEquals("cost $ 5", LocalizedStringsKt.getAppString("cost $ ${f('}')}", 5));
        // Without args nothing is substituted.
        assertEquals("$name", LocalizedStringsKt.getAppString("$name"));
    }

    @Test
    public void nativeTextResolvesNestedArgsAndJoinsParts() {
        NativeText name = LocalizedStringsKt.literalText("chat");
        assertEquals("Delete chat?", LocalizedStringsKt.resolveNativeText(LocalizedStringsKt.resourceString("Delete ${name}?", name)));
        assertEquals("a, b", LocalizedStringsKt.resolveNativeText(
                LocalizedStringsKt.concatText(", ", Arrays.asList(LocalizedStringsKt.literalText("a"), LocalizedStringsKt.literalText("b")))));
    }
}
