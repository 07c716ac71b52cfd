package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A tool card's title for a call without a main argument (ToolCallUtilKt.formatToolTitle): the tool name split on
 * '_', '.' and spaces into capitalised words.
 */
public class ToolCallTitleTest {
    @Test
    public void toolNameBecomesItsTitle() {
        assertEquals("Web Search", ToolCallUtilKt.formatToolTitle("web_search"));
        assertEquals("Mcp Fetch Page", ToolCallUtilKt.formatToolTitle("  mcp.fetch_page "));
    }
}
