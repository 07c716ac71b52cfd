package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Finds the details and summary tags of a line of HTML. Each match is classed as DispatchLambda2 case 11
 * does (its DetailsToken and DetailsTag are TagMatch and TagKind): a tag escaped by an odd number of backslashes is no tag;
 * only the five plain spellings are the supported kinds, any other is an unsupported details open or close, or summary.
 */
public final class TagScanner {
    private TagScanner() {
    }

    /** The tags in order, or null when the line has none. */
    public static List findTags(String line) {
        ArrayList tags = null;
        Matcher matcher = DetailsParser.TAG_PATTERN.pattern.matcher(line);
        while (matcher.find()) {
            int start = matcher.start() - 1;
            int backslashes = 0;
            while (start >= 0 && line.charAt(start) == '\\') {
                backslashes++;
                start--;
            }
            if (backslashes % 2 == 1) {
                continue;
            }
            String rawTag = matcher.group();
            String normalizedTag = rawTag.toLowerCase(Locale.US);
            TagKind kind;
            switch (normalizedTag) {
                case "<summary>":
                    kind = TagKind.SUMMARY_OPEN;
                    break;
                case "<details open>":
                    kind = TagKind.DETAILS_OPEN_EXPANDED;
                    break;
                case "</summary>":
                    kind = TagKind.SUMMARY_CLOSE;
                    break;
                case "<details>":
                    kind = TagKind.DETAILS_OPEN;
                    break;
                case "</details>":
                    kind = TagKind.DETAILS_CLOSE;
                    break;
                default:
                    if (normalizedTag.startsWith("</details")) {
                        kind = TagKind.UNSUPPORTED_DETAILS_CLOSE;
                    } else if (normalizedTag.startsWith("<details")) {
                        kind = TagKind.UNSUPPORTED_DETAILS_OPEN;
                    } else {
                        kind = TagKind.UNSUPPORTED_SUMMARY;
                    }
                    break;
            }
            if (tags == null) {
                tags = new ArrayList();
            }
            tags.add(new TagMatch(new IndexRange(matcher.start(), matcher.end() - 1, 1), kind, rawTag));
        }
        return tags;
    }
}
