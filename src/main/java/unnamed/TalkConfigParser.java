/*
 * Two unrelated groups of static helpers share this class. The timeout pair works on shared static
 * state in Timeout. scheduleTimeout computes a node's absolute deadline and appends it to an
 * array-backed queue whose entries start at index 1, starting a daemon watchdog thread on first
 * use. awaitTimeout waits on the shared condition and returns the slot-1 node once its deadline
 * passes, so it must run with that condition's lock held. The ellipsis helpers return a horizontal
 * offset for an ellipsized line that overflows the layout on its start side, or 0 otherwise.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.json.JsonElement;

import android.graphics.Paint;
import android.text.Layout;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers for a timeout watchdog queue, ellipsis offsets on text layouts.
 */
public abstract class TalkConfigParser {
    // Returns the expired node at the head of the queue, the head sentinel after an idle wait, or null to keep waiting.
    public static Timeout awaitTimeout() throws InterruptedException {
        Canvas2 queue = unnamed.Timeout.queue;
        Timeout node = ((Timeout[]) queue.payload)[1];
        if (node == null) {
            long j = unnamed.Timeout.timeoutMillis;
            long startNs = System.nanoTime();
            unnamed.Timeout.condition.await(j, TimeUnit.MILLISECONDS);
            // A node arriving during the wait, or a wake-up before threshold nanoseconds have
            // elapsed, returns null so the caller checks again; only a full idle wait returns the
            // head sentinel.
            if (((Timeout[]) queue.payload)[1] != null || System.nanoTime() - startNs < unnamed.Timeout.threshold) {
                return null;
            }
            return unnamed.Timeout.head;
        }
        // With a deadline 5 ms away the method waits up to 5 ms and returns null without removing
        // the node; removal happens only once the remaining wait is zero or less.
        long waitNanos = node.deadlineNanos - System.nanoTime();
        if (waitNanos > 0) {
            unnamed.Timeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        queue.remove(node);
        node.state = 2;
        return node;
    }

    public static final float leftEllipsisOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal threadLocal = ee8.a;
        // Only an ellipsized left-to-right line whose left edge is negative gets an offset.
        // Example: width 100, lineLeft -20, ellipsis at x 50 and an ellipsis 10 wide give 70 + 10
        // = 80, remaining 20, result 20 + 20 = 40, or 20 + 10 = 30 when centered.
        if (layout.getEllipsisCount(line) <= 0) return 0f;
        boolean isLtr = layout.getParagraphDirection(line) == 1;
        if (!isLtr || !(lineLeft < 0.0f)) return 0f;
        int lineStart = layout.getLineStart(line);
        float startOfLine = layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(line)) - lineLeft;
        float ellipsisWidth = paint.measureText("\u2026");
        float adjustedStartOfEllipsis = startOfLine + ellipsisWidth;
        float width;
        if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            width = (layout.getWidth() - adjustedStartOfEllipsis) / 2.0f;
        } else {
            width = layout.getWidth() - adjustedStartOfEllipsis;
        }
        return Math.abs(lineLeft) + width;
    }

    public static final float rightEllipsisOffset(Layout layout, int line, Paint paint) {
        ThreadLocal threadLocal = ee8.a;
        // Only an ellipsized right-to-left line reaching past the layout width gets an offset.
        // Example: width 100, lineRight 120 and ellipsis at x 60 give 60, plus an ellipsis 10 wide
        // is 70, result -20 - 30 = -50, or -20 - 15 = -35 when centered.
        if (layout.getEllipsisCount(line) <= 0) return 0f;
        boolean isRtl = layout.getParagraphDirection(line) == -1;
        if (!isRtl || !(layout.getWidth() < layout.getLineRight(line))) return 0f;
        int lineStart = layout.getLineStart(line);
        float endOfLine = layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(line));
        float startOfEllipsis = layout.getLineRight(line) - endOfLine;
        float ellipsisWidth = paint.measureText("\u2026");
        float adjustedStartOfEllipsis = startOfEllipsis + ellipsisWidth;
        float ellipsisOffset;
        if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            ellipsisOffset = (layout.getWidth() - layout.getLineRight(line)) - ((layout.getWidth() - adjustedStartOfEllipsis) / 2.0f);
        } else {
            ellipsisOffset = (layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - adjustedStartOfEllipsis);
        }
        return ellipsisOffset;
    }

    public static void scheduleTimeout(Timeout timeout) {
        if (unnamed.Timeout.head == null) {
            unnamed.Timeout.head = new Timeout();
            Thread watchdog = new WatchdogThread("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long nowNs = System.nanoTime();
        long timeoutNs = timeout.timeoutNanos;
        boolean hasDeadline = timeout.hasDeadline;
        if (timeoutNs != 0 && hasDeadline) {
            // With both a timeout and a deadline the nearer one wins: a 5 s timeout and a deadline
            // 2 s away give now plus 2 s. Having neither is a precondition failure.
            timeout.deadlineNanos = nowNs + Math.min(timeoutNs, timeout.deadlineNanoTime() - nowNs);
        } else if (timeoutNs != 0) {
            timeout.deadlineNanos = timeoutNs + nowNs;
        } else if (hasDeadline) {
            timeout.deadlineNanos = timeout.deadlineNanoTime();
        } else {
            throw new AssertionError();
        }
        Canvas2 q = unnamed.Timeout.queue;
        int i = q.size + 1;
        q.size = i;
        Timeout[] entries = (Timeout[]) q.payload;
        // Grow the backing array when it is full
        if (i == entries.length) {
            // Size is increased before the check, so a length-8 array is replaced by 16 slots when
            // size reaches 8, leaving room for index 8 in the 1-based layout.
            Timeout[] newEntries = new Timeout[i * 2];
            ArrayUtils2.copy(0, 0, 14, entries, newEntries);
            q.payload = newEntries;
        }
        q.put(i, timeout);
        // The watchdog is woken only when the node's signal field is 1.
        if (timeout.signal == 1) {
            unnamed.Timeout.condition.signal();
        }
    }
}
