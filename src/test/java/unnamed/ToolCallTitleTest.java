package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A tool card's title for a call without a main argument (ToolCallUtilKt.formatToolTitle): the tool name split on
 * '_', '.' and spaces into capitalised words. It threw for every such name (a radix check where the split's limit
 * check belongs), which took the chat screen down.
 */
public class ToolCallTitleTest {
    @Test
    public void toolNameBecomesItsTitle() {
        assertEquals("Web Search", ToolCallUtilKt.formatToolTitle("web_search"));
        assertEquals("Mcp Fetch Page", ToolCallUtilKt.formatToolTitle("  mcp.fetch_page "));
    }
}
