package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The shared log snapshot (gateway status, logs job): header, optional range line, then the lines.
@RunWith(RobolectricTestRunner.class)
public class LogSnapshotTest {
    private static final Instant AT = Instant.parse("2026-12-15T01:00:00Z");

    @Test
    public void snapshotListsDeviceRangeAndLines() {
        String text = LogUtils.buildSnapshot("Pixel", 34, AT, Arrays.asList("a", "b"), "last hour");
        assertTrue(text.contains("device: Pixel, Android "));
        assertTrue(text.contains("(SDK 34)\ncaptured: 2026-12-15T01:00:00Z\nrange: last hour\n\na\nb\n"));
    }

    @Test
    public void blankRangeLeavesOutTheRangeLineAndLongLogsAreCut() {
        List lines = new ArrayList();
        for (int i = 0; i < 4005; i++) {
            lines.add("line" + i);
        }
        String text = LogUtils.buildSnapshot("Pixel", 34, AT, lines, "  ");
        assertFalse(text.contains("range:"));
        String body = text.substring(text.indexOf("\n\n") + 2);
        assertEquals(4000, body.split("\n").length);
    }
}
