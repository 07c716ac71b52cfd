package unnamed;

import android.content.Context;
import android.os.Build;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Time range of log lines to keep: all, today's, or the last hour's. The log export sheet shows
 * one chip per entry (its label); the chosen range is exported and shared by LogShareAction.
 */
public enum LogRange implements LogSource {
    Full,
    Today,
    LastHour;

    public static final List<LogRange> ENTRIES = List.of(values());

    /** The chip's text and the snapshot's "range:" line. */
    public final String label = name();

    /**
     * Dumps logcat into a text file under the cache's exports directory (moved here from
     * CoroutineTask case 24, which calls it).
     */
    @Override
    public File exportLogFile(Context context) {
        Object output = null;
        LogRange options = this;
        CompiledPattern linePattern = LogUtils.LOGCAT_TIMESTAMP;
        try {
            // -d makes logcat dump the main and crash buffers and exit. The output is
            // read to the end before waiting, so a full pipe cannot stall the process.
            Process process = new ProcessBuilder("logcat", "-d", "-v", "time", "-b", "main", "-b",
                    "crash").start();
            InputStream inputStream = process.getInputStream();
            Charset charset = kotlin.text.Charsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(inputStream, charset);
            String logText;
            try (BufferedReader buffered = new BufferedReader(reader, 8192)) {
                logText = kotlin.io.TextStreamsKt.readText(buffered);
            }
            // When the process has not exited within 5 seconds it is destroyed. The
            // text already read is still used.
            if (!process.waitFor(5L, TimeUnit.SECONDS)) {
                process.destroy();
            }
            // Blank output, an IOException or an interruption all make the task return
            // null and write no file.
            if (!StringsKt.isBlank(logText)) {
                LineIterator lines = new LineIterator(logText);
                List lineList;
                if (!lines.hasNext()) {
                    lineList = EmptyList.INSTANCE;
                } else {
                    Object first = lines.next();
                    if (!lines.hasNext()) {
                        lineList = Lists.listOf(first);
                    } else {
                        ArrayList collected = new ArrayList<>();
                        collected.add(first);
                        while (lines.hasNext()) {
                            collected.add(lines.next());
                        }
                        lineList = collected;
                    }
                }
                List filtered = LogUtils.filterByRange(lineList, options);
                // The file-name stamp is UTC, as yyyyMMdd-HHmmss. The snapshot takes
                // its own Instant.now(), so the two times can differ slightly.
                String timestamp = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss").withZone(ZoneOffset.UTC)
                        .format(Instant.now());
                String device = Build.MANUFACTURER + " " + Build.MODEL;
                int sdkInt = Build.VERSION.SDK_INT;
                Instant instant = Instant.now();
                String snapshot = LogUtils.buildSnapshot(device, sdkInt, instant, filtered, options.label);
                File exportDir = new File(context.getCacheDir(), "exports");
                // The mkdirs result is ignored. If the directory is still missing,
                // writeText throws IOException and the task returns null.
                exportDir.mkdirs();
                File file = new File(exportDir, "openclaw-x-log-" + timestamp + ".txt");
                kotlin.io.FilesKt.writeText(file, snapshot, kotlin.text.Charsets.UTF_8);
                output = file;
            }
        } catch (IOException | InterruptedException e) {}
        return (File) output;
    }
}
