/*
 * Turns a tool call's name and JSON arguments into display text: a title, an IconKind category,
 * the argument most worth showing, and a fixed label per kind. toolKindOf is the hub:
 * primaryArgument uses its result to choose which argument keys to try through stringArgument, and
 * the two label methods map a kind to text by its ordinal. Name matching works on a lowercased
 * copy and so ignores case, while argument keys are matched exactly.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ToolCallUtilKt {
    public static final void boxInt(int value) {
        new Integer(value);
    }

    public static final Long boxLong(long value) {
        return new Long(value);
    }

    /**
     * Builds a display title from a tool name. Lowercasing is used only to match the special
     * names. The rest works on the original name: trim it, turn '_' and '.' into spaces, split on
     * whitespace runs, drop empty pieces, then join with each word's first letter upper-cased (TitleCaseWord). An empty
     * result falls back to the localized "Tool".
     */
    public static final String formatToolTitle(String name) {
        // Because only the lowercased copy is compared, "Progress_Card" still hits the special
        // case.
        String lower = HashUtil.orDefault(name, name).toLowerCase(Locale.ROOT);
        lower.getClass();
        switch (lower) {
            case "cua_repl.js": {
                // Both cua_repl spellings share one fixed title.
                return "Cua Repl.js";
            }
            case "cua_repl": {
                return "Cua Repl.js";
            }
            case "progress_card": {
                return "Progress Card";
            }
        }
        String trimmed = StringsKt.trim(name).toString();
        trimmed.getClass();
        String spaced = trimmed.replace('_', ' ');
        spaced.getClass();
        // Example: " read_file.v2 " trims to "read_file.v2" and becomes "read file v2".
        CharSequence text = spaced.replace('.', ' ');
        text.getClass();
        Pattern pattern = Pattern.compile("\\s+");
        pattern.getClass();
        // A limit of 0 passes this check; the loop below splits at every match with no cap.
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(text);
        Iterable pieces;
        // Text with no whitespace yields one piece, e.g. "bash" stays ["bash"].
        if (!matcher.find()) {
            pieces = CollectionsKt.listOf(text.toString());
        } else {
            ArrayList split = new ArrayList(10);
            int start = 0;
            do {
                // Each piece ends where a whitespace run starts, so a leading run gives an empty
                // first piece, e.g. "_init" becomes " init" and then ["", "init"].
                split.add(text.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // The text after the last run is always added, and it is empty when the text ends in a
            // run.
            split.add(text.subSequence(start, text.length()).toString());
            pieces = split;
        }
        ArrayList words = new ArrayList();
        for (Object piece : pieces) {
            // Empty pieces left by leading or trailing separators are dropped here.
            if (((String) piece).length() > 0) {
                words.add(piece);
            }
        }
        String title = CollectionsJoin.joinToString(words, " ", null, null, new TitleCaseWord(), 30);
        // e.g. "_." turns into two spaces, splits into two empty pieces, leaves no words, and
        // falls back to the localized text.
        return title.length() == 0 ? LocalizedStringsKt.getAppString("Tool") : title;
    }

    /**
     * Maps a tool name to an IconKind, first by an exact match on the lowercased name, then by
     * keyword tests; both steps use the lowercased name, so case never matters.
     */
    public static final IconKind toolKindOf(String name) {
        String lower = HashUtil.orDefault(name, name).toLowerCase(Locale.ROOT);
        lower.getClass();
        switch (lower) {
            case "applypatch": {
                return IconKind.Edit;
            }
            case "apply_patch": {
                return IconKind.Edit;
            }
            case "bash": {
                return IconKind.Command;
            }
            case "codebase_search": {
                return IconKind.Search;
            }
            case "create_file": {
                return IconKind.Write;
            }
            case "edit": {
                return IconKind.Edit;
            }
            case "edit_file": {
                return IconKind.Edit;
            }
            case "exec": {
                return IconKind.Command;
            }
            case "exec_command": {
                return IconKind.Command;
            }
            case "fetch": {
                return IconKind.Fetch;
            }
            case "find": {
                return IconKind.Search;
            }
            case "glob": {
                return IconKind.Search;
            }
            case "grep": {
                return IconKind.Search;
            }
            case "list": {
                return IconKind.Search;
            }
            case "ls": {
                return IconKind.Search;
            }
            case "multi_edit": {
                return IconKind.Edit;
            }
            case "multiedit": {
                return IconKind.Edit;
            }
            case "notebook_read": {
                return IconKind.Read;
            }
            case "notebookread": {
                return IconKind.Read;
            }
            case "patch": {
                return IconKind.Edit;
            }
            case "progress_card": {
                return IconKind.Progress;
            }
            case "read": {
                return IconKind.Read;
            }
            case "read_file": {
                return IconKind.Read;
            }
            case "readfile": {
                return IconKind.Read;
            }
            case "run_command": {
                return IconKind.Command;
            }
            case "run_terminal_cmd": {
                return IconKind.Command;
            }
            case "shell": {
                return IconKind.Command;
            }
            case "terminal": {
                return IconKind.Command;
            }
            case "web_fetch": {
                return IconKind.Fetch;
            }
            case "web_search": {
                return IconKind.WebSearch;
            }
            case "webfetch": {
                return IconKind.Fetch;
            }
            case "websearch": {
                return IconKind.WebSearch;
            }
            case "write": {
                return IconKind.Write;
            }
            case "write_file": {
                return IconKind.Write;
            }
            default: {
                break;
            }
        }
        // Unknown names fall back to keyword matching, checked in priority order
        if (StringsKt.contains(lower, "web_search", false) || StringsKt.contains(lower, "websearch", false)) {
            return IconKind.WebSearch;
        }
        // Search counts as web search only alongside a web word, e.g. "google_search" gives
        // WebSearch, but "file_search" falls through to Search below.
        if (StringsKt.contains(lower, "search", false) && (StringsKt.contains(lower, "web", false) || StringsKt.contains(lower, "internet", false) || StringsKt.contains(lower, "google", false) || StringsKt.contains(lower, "bing", false))) {
            return IconKind.WebSearch;
        }
        // Fetch is tested before plain search, so "fetch_search" gives Fetch.
        if (StringsKt.contains(lower, "fetch", false) || StringsKt.contains(lower, "browse", false) || StringsKt.contains(lower, "scrape", false) || StringsKt.contains(lower, "crawl", false) || StringsKt.contains(lower, "http", false)) {
            return IconKind.Fetch;
        }
        if (StringsKt.contains(lower, "search", false) || StringsKt.contains(lower, "grep", false) || StringsKt.contains(lower, "glob", false) || StringsKt.contains(lower, "query", false)) {
            return IconKind.Search;
        }
        // Read wins over edit and write when several appear, e.g. "read_and_edit" gives Read.
        if (StringsKt.contains(lower, "read", false) || StringsKt.contains(lower, "cat", false) || StringsKt.contains(lower, "view_file", false) || StringsKt.contains(lower, "open", false)) {
            return IconKind.Read;
        }
        if (StringsKt.contains(lower, "edit", false) || StringsKt.contains(lower, "patch", false) || StringsKt.contains(lower, "replace", false) || StringsKt.contains(lower, "modify", false)) {
            return IconKind.Edit;
        }
        // e.g. "save_note" gives Write, since no earlier keyword matches it.
        if (StringsKt.contains(lower, "write", false) || StringsKt.contains(lower, "create", false) || StringsKt.contains(lower, "append", false) || StringsKt.contains(lower, "save", false)) {
            return IconKind.Write;
        }
        // Commands are tested late, so "run_query" gives Search through "query", while "run_tests"
        // gives Command through "run_".
        if (StringsKt.contains(lower, "exec", false) || StringsKt.contains(lower, "bash", false) || StringsKt.contains(lower, "shell", false) || StringsKt.contains(lower, "command", false) || StringsKt.contains(lower, "run_", false)) {
            return IconKind.Command;
        }
        if (StringsKt.contains(lower, "progress", false)) {
            return IconKind.Progress;
        }
        // A name with none of the keywords gives Other.
        return IconKind.Other;
    }

    /**
     * Returns the trimmed text of a JsonPrimitive argument. A null map, a missing key, any other value
     * type, a JsonNull, or blank text all give null.
     */
    public static final String stringArgument(JsonObject arguments, String key) {
        JsonElement value;
        if (arguments != null) {
            value = (JsonElement) arguments.get(key);
        } else {
            value = null;
        }
        JsonPrimitive primitive;
        if (value instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            Object jsonDefaults = JsonPrimitiveFactory.DEFAULT;
            String content;
            // JsonNull is itself a JsonPrimitive, so it has to be caught here; otherwise its
            // content would come back as the text "null".
            if (primitive instanceof JsonNull) {
                content = null;
            } else {
                content = primitive.getContent();
            }
            if (content != null) {
                String trimmed = StringsKt.trim(content).toString();
                // e.g. "  ls -la " returns "ls -la", while "   " trims to empty and gives null.
                if (trimmed != null && trimmed.length() > 0) {
                    return trimmed;
                }
            }
        }
        return null;
    }

    /**
     * Picks the most telling argument of a tool call by trying keys in a fixed order for the
     * tool's kind and returning the first value stringArgument accepts, or null if none passes;
     * keys are matched exactly, so "Path" does not count as "path".
     */
    public static final String primaryArgument(JsonObject arguments, String toolName) {
        IconKind kind = ToolCallUtilKt.toolKindOf(toolName);
        if (kind == IconKind.Command) {
            // e.g. for "bash" with command "  " and cmd "ls", the blank command is skipped and
            // "ls" is returned.
            String value = ToolCallUtilKt.stringArgument(arguments, "command");
            if (value == null) {
                value = ToolCallUtilKt.stringArgument(arguments, "cmd");
                if (value == null) {
                    return ToolCallUtilKt.stringArgument(arguments, "description");
                }
            }
            return value;
        }
        if (kind == IconKind.WebSearch) {
            String value = ToolCallUtilKt.stringArgument(arguments, "query");
            if (value == null) {
                value = ToolCallUtilKt.stringArgument(arguments, "q");
                if (value == null) {
                    value = ToolCallUtilKt.stringArgument(arguments, "search");
                    if (value == null) {
                        return ToolCallUtilKt.stringArgument(arguments, "keywords");
                    }
                }
            }
            return value;
        }
        // Every other kind, Other included, tries the file keys first, then query, url, target and
        // description.
        String value = ToolCallUtilKt.stringArgument(arguments, "path");
        if (value == null) {
            value = ToolCallUtilKt.stringArgument(arguments, "filePath");
            if (value == null) {
                value = ToolCallUtilKt.stringArgument(arguments, "file");
                if (value == null) {
                    value = ToolCallUtilKt.stringArgument(arguments, "fileName");
                    if (value == null) {
                        value = ToolCallUtilKt.stringArgument(arguments, "query");
                        if (value == null) {
                            value = ToolCallUtilKt.stringArgument(arguments, "url");
                            if (value == null) {
                                value = ToolCallUtilKt.stringArgument(arguments, "target");
                                if (value == null) {
                                    return ToolCallUtilKt.stringArgument(arguments, "description");
                                }
                            }
                        }
                    }
                }
            }
        }
        return value;
    }

    /**
     * Returns a fixed label chosen by kind.ordinal(), so the case numbers follow IconKind's
     * declaration order and reordering that enum would shift which label each kind gets;
     * progressLabel uses the same numbering.
     */
    public static final String completedLabel(IconKind kind) {
        switch (kind.ordinal()) {
            case 0: {
                return "\u5df2\u6267\u884c";
            }
            case 1: {
                return "\u5df2\u8bfb\u53d6";
            }
            case 2: {
                return "\u5df2\u7f16\u8f91";
            }
            case 3: {
                return "\u5df2\u5199\u5165";
            }
            case 4: {
                return "\u5df2\u641c\u7d22";
            }
            case 5: {
                return "\u5df2\u6293\u53d6";
            }
            case 6: {
                return "\u5df2\u641c\u7d22\u7f51\u9875";
            }
            case 7: {
                return "\u5df2\u66f4\u65b0\u8fdb\u5ea6";
            }
            case 8: {
                return "\u5df2\u5b8c\u6210";
            }
            default: {
                Assertions2.unreachable();
                return null;
            }
        }
    }

    /**
     * Makes the same ordinal-keyed choice as completedLabel, from a second fixed set of labels, so
     * both must be kept in step with IconKind's order.
     */
    public static final String progressLabel(IconKind kind) {
        switch (kind.ordinal()) {
            case 0: {
                return "\u6b63\u5728\u6267\u884c";
            }
            case 1: {
                return "\u6b63\u5728\u8bfb\u53d6";
            }
            case 2: {
                return "\u6b63\u5728\u7f16\u8f91";
            }
            case 3: {
                return "\u6b63\u5728\u5199\u5165";
            }
            case 4: {
                return "\u6b63\u5728\u641c\u7d22";
            }
            case 5: {
                return "\u6b63\u5728\u6293\u53d6";
            }
            case 6: {
                return "\u6b63\u5728\u641c\u7d22\u7f51\u9875";
            }
            case 7: {
                return "\u6b63\u5728\u66f4\u65b0\u8fdb\u5ea6";
            }
            case 8: {
                return "\u6b63\u5728\u4f7f\u7528";
            }
            default: {
                Assertions2.unreachable();
                return null;
            }
        }
    }
}
