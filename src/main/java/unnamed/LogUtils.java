/*
 * Builds a plain-text log snapshot and filters logcat lines by age. filterByRange reads the
 * leading month-day timestamp of each line with LOGCAT_TIMESTAMP and keeps the lines inside the
 * requested range. buildSnapshot puts fixed build identification, device, capture-time and
 * optional range lines above the chosen lines.
 */
package unnamed;

import android.os.Build;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class LogUtils {
    public static final CompiledPattern LOGCAT_TIMESTAMP = new CompiledPattern("^(\\d{2})-(\\d{2}) (\\d{2}):(\\d{2}):(\\d{2})\\.(\\d{3})");

    public static final String buildSnapshot(String device, int sdkInt, Instant instant, List list, String range) {
        String release = Build.VERSION.RELEASE;
        // The header begins with fixed identification lines, followed by the device name, the
        // running Android release and the given SDK level.
        StringBuilder append = new StringBuilder("OpenClaw-X log snapshot\nversion: 2026.11.9 (2026110901)\ncommit: 92172410052218f88bd52ed67620a701623724a6\nbuilt: 2026-11-09T06:54:18.000Z\n").append("device: " + device + ", Android " + release + " (SDK " + sdkInt + ")").append('\n');
        append.append("captured: " + DateTimeFormatter.ISO_INSTANT.format(instant));
        append.append('\n');
        // A blank range leaves out the range line. An empty line always separates the header from
        // the log body.
        if (!StringChecks.isBlank(range)) {
            append.append("range: ".concat(range));
            append.append('\n');
        }
        append.append('\n');
        // A body over 4000 entries is cut to 4000 by ListUtils.limit before being joined with
        // newlines. The snapshot always ends with a newline.
        if (list.size() > 4000) {
            list = ListUtils.limit(4000, list);
        }
        append.append(ListUtils.joinToString(list, "\n", null, null, null, 62)).append('\n');
        return append.toString();
    }

    public static List filterByRange(List list, LogRange range) {
        boolean include;
        // now is read once so every line is judged against the same instant. It is read before the
        // Full check, and the one-hour cutoff is derived from it.
        LocalDateTime now = LocalDateTime.now();
        if (range == LogRange.Full) {
            return list;
        }
        LocalDateTime minusHours = now.minusHours(1L);
        ArrayList arrayList = new ArrayList();
        // Starts as true, so lines without a timestamp that come before the first stamped line are
        // kept.
        boolean lastIncluded = true;
        for (Object obj : list) {
            String str = (String) obj;
            CompiledPattern compiledPattern = LOGCAT_TIMESTAMP;
            Matcher matcher = ((Pattern) compiledPattern.nativePattern).matcher(str);
            MatcherWrapper matcherWrapper = !matcher.find(0) ? null : new MatcherWrapper(matcher, str);
            if (matcherWrapper != null) {
                String month = (String) ((GroupList) matcherWrapper.groupValues()).get(1);
                String day = (String) ((GroupList) matcherWrapper.groupValues()).get(2);
                String hour = (String) ((GroupList) matcherWrapper.groupValues()).get(3);
                String minute = (String) ((GroupList) matcherWrapper.groupValues()).get(4);
                String second = (String) ((GroupList) matcherWrapper.groupValues()).get(5);
                String millis = (String) ((GroupList) matcherWrapper.groupValues()).get(6);
                // The year comes from now. Milliseconds are scaled to nanoseconds, so "123"
                // becomes 123000000.
                LocalDateTime of = LocalDateTime.of(now.getYear(), Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(second), Integer.parseInt(millis) * 1000000);
                // logcat omits the year; entries dated in the future belong to last year
                if (of.isAfter(now.plusDays(1L))) {
                    of = of.minusYears(1L);
                }
                // Today keeps lines on the current calendar date. Any other range that is not Full
                // keeps lines no older than one hour.
                switch (range) {
                    case Today:
                        lastIncluded = Objects2.areEqual(of.toLocalDate(), now.toLocalDate());
                        break;
                    default:
                        lastIncluded = !of.isBefore(minusHours);
                        break;
                }
                include = lastIncluded;
            } else {
                // lines without a timestamp follow the last timestamped line
                include = StringMatching.startsWith(str, "--------- beginning", false) || lastIncluded;
            }
            if (include) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
