/*
 * Holds a Compose entry point that renders styled content, plus a pair of functions that write and
 * read a cached response as newline-separated text. writeResponse emits the status code, two
 * timestamps, the total count of header values and one name:value line per value. readResponse
 * parses that same layout back into a CachedResponse, with headers grouped by lower-cased name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class CacheEntryCodec {

    /**
     * A shared zero-length TaskStep array.
     */
    public static final TaskStep[] EMPTY;
    public static IconVector defaultCache;

    static {
        EMPTY = new TaskStep[0];
    }

    public static final void composeContent(
            final ActionCallback action,
            final Config2 config,
            final ContentStyle style,
            final TimedFetcher fetcher,
            UiComposer composer,
            final int changed
    ) {
        composer.startRestartGroup(1055276397);
        // Each parameter sets one of two bits: the higher one if the composer reports it changed,
        // the lower one if not. The caller's changed bits are ORed in.
        int dirty = (composer.changedInstance(action) ? 4 : 2) | changed | (composer.changed(config) ? 32 : 16)
                | (composer.changed(style) ? 256 : 128) | (composer.changed(fetcher) ? 2048 : 1024);

        // With every parameter unchanged, dirty & 0x493 equals 2|16|128|1024 = 1170. That
        // comparison and bit 0 of dirty go to shouldExecute, which decides between running the
        // body and skipping the group.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {

            // The action is wrapped in remembered state, and that state, not the action itself, is
            // passed to the content.
            MutableState2 actionState = StateFlowFactory.rememberState(action, composer);
            ComposeRenderer.render(
                    ComposeUtils.rememberTransition(
                            -933153643,
                            new StyleContent(style, config, fetcher, actionState, (byte) 0),
                            composer
                    ),
                    composer,
                    6
            );

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();

        // When a scope comes back, it gets a lambda that calls composeContent again with the same
        // arguments and the original changed value.
        if (scopeUpdate != null) {
            scopeUpdate.updater = new ScreenContentLambda3(action, config, style, fetcher, changed, (byte) 11);
        }

    }

    /**
     * Reads an entry written by {@link #writeResponse(CachedResponse, BufferedSinkImpl)}: the status code,
     * two timestamps, the header count and then one "name:value" line per header.
     */
    public static CachedResponse readResponse(LineSource source) {

        // No line length limit is applied; a non-numeric line throws NumberFormatException rather
        // than returning null.
        int code = Integer.parseInt(source.readLine(Long.MAX_VALUE));
        long sentMillis = Long.parseLong(source.readLine(Long.MAX_VALUE));
        long receivedMillis = Long.parseLong(source.readLine(Long.MAX_VALUE));
        Map map = new LinkedHashMap();

        // count is the total number of header lines, not of distinct names, matching what
        // writeResponse writes.
        for(int i = 0, count = Integer.parseInt(source.readLine(Long.MAX_VALUE)); i < count; ++i) {
            String line = source.readLine(Long.MAX_VALUE);
            int index = StringHelpers.indexOf(line, ':', 0, 6);
            // A line without a colon discards the whole entry: a warning is logged and null is
            // returned.
            if (index == -1) {
                Logger4.warn("Unexpected header: ".concat(line));
                return null;
            }

            // Only the first colon splits the line. Names are trimmed and lower-cased with
            // Locale.ROOT, but values keep their spacing, so "Content-Type: a:b" gives key
            // "content-type" and value " a:b".
            CharSequence head = line.substring(0, index);
            String headers = StringHelpers.trim(head).toString();
            String value = line.substring(index + 1);
            Locale locale = Locale.ROOT;
            String key = headers.toLowerCase(locale);

            // Repeated names append to one list, and LinkedHashMap keeps names in first-seen
            // order.
            List<String> v = (List)map.get(key);

            if (v == null) {
                v = new ArrayList();
                map.put(key, v);
            }

            v.add(value);
        }

        return new CachedResponse(
                code, sentMillis, receivedMillis,
                new NetworkHeaders(MapHelpers.immutable(map)), null, null
        );
    }

    public static void writeResponse(CachedResponse response, BufferedSinkImpl sink) {
        sink.writeDecimalLong(response.code);
        // Byte 10 is the newline that ends each line.
        sink.writeByte(10);
        sink.writeDecimalLong(response.sentAt);
        sink.writeByte(10);
        sink.writeDecimalLong(response.receivedAt);
        sink.writeByte(10);

        Set<Map.Entry> entries = response.headers.headers.entrySet();
        // size sums the values over all names. With a=[1,2] and b=[3] it is 3, and the lines
        // written are a:1, a:2 and b:3.
        int size = 0;

        for (Map.Entry entry : entries) {
            size += ((List) entry.getValue()).size();
        }

        sink.writeDecimalLong((long)size);
        sink.writeByte(10);

        for (Map.Entry next : entries) {
            for (String value : (List<String>) next.getValue()) {
                // Names are written as stored; readResponse lower-cases them on the way back.
                sink.writeUtf8((String) next.getKey());
                sink.writeUtf8(":");
                sink.writeUtf8(value);
                sink.writeByte(10);
            }
        }

    }
}
