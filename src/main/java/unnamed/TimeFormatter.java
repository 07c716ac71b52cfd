package unnamed;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The health page's parts: the status block (Gateway, Phone Node, Chat, Models, Voice and Runs rows; its body is
 * ConnectionSectionsContent kind 0), the list of recent gateway log lines and the display form of a log line's time.
 */
public final class TimeFormatter {
    private static final DateTimeFormatter LOG_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);

    private TimeFormatter() {
    }

    /** The status block: one row a part with its status text; a row whose flag is set is shown as on. */
    public static void format(String gateway, String phoneNode, String chat, String models, String voice, String runs,
            boolean gatewayEnabled, boolean phoneNodeEnabled, boolean chatEnabled, boolean modelsEnabled, boolean voiceEnabled,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1845392208);
        new ConnectionSectionsContent(gateway, gatewayEnabled, phoneNode, phoneNodeEnabled, chat, chatEnabled, models, modelsEnabled,
                voice, voiceEnabled, runs).invoke(composer, Integer.valueOf(changed));
        composer.endReplaceGroup();
    }

    /**
     * The lines of a logs.tail snapshot, oldest first: time, level and subsystem over the message; a click hands the line to onSelect.
     * A snapshot without lines says so (the text of ConnectionStateContent kind 3, held in MenuIcons.defaultStyle).
     */
    public static void render(GatewayLogsSummary snapshot, final Callback3 onSelect, Composer composer, int changed) {
        composer.startReplaceGroup(-1845392209);
        if (snapshot.lines.isEmpty()) {
            MaterialText.text(LocalizedStringsKt.getAppString("No recent log entries."), null, composer);
        }
        for (Object item : snapshot.lines) {
            final GatewayLogEntry entry = (GatewayLogEntry) item;
            String header = formatLogTime(entry.time) + " \u00b7 " + (entry.level != null ? entry.level.toUpperCase(Locale.ROOT) : "LOG")
                    + (entry.subsystem != null ? " \u00b7 " + entry.subsystem : "");
            MaterialButton.button((Function0) () -> onSelect.invoke(entry), SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), true,
                    (Function2) (c, ch) -> {
                        MaterialText.text(header, null, (Composer) c);
                        MaterialText.text(entry.message, null, (Composer) c);
                        return UnitValue.INSTANCE;
                    }, composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * A log line's time as shown: an ISO-8601 time in this device's zone as date and time to the second; a time in
     * another form as it came; none as a dash.
     */
    public static String formatLogTime(String timestamp) {
        if (timestamp == null || timestamp.trim().isEmpty()) {
            return "\u2014";
        }
        String text = timestamp.trim();
        try {
            return LOG_TIME.format(OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault()));
        } catch (RuntimeException notOffset) {
            try {
                return LOG_TIME.format(Instant.parse(text).atZone(ZoneId.systemDefault()));
            } catch (RuntimeException notInstant) {
                return text;
            }
        }
    }
}
