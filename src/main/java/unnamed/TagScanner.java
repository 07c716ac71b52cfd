package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

/** Finds the details and summary tags of a line of HTML. */
public final class TagScanner {
    private TagScanner() {
    }

    /** The tags in order, or null when the line has none. A details tag with an open attribute starts expanded. */
    public static List findTags(String line) {
        ArrayList tags = null;
        Matcher matcher = DetailsParser.TAG_PATTERN.pattern.matcher(line);
        while (matcher.find()) {
            boolean closing = matcher.group(1).length() > 0;
            boolean details = matcher.group(2).toLowerCase(Locale.US).equals("details");
            TagKind kind;
            if (details) {
                if (closing) {
                    kind = TagKind.DETAILS_CLOSE;
                } else {
                    kind = DetailsParser.OPEN_ATTRIBUTE.pattern.matcher(matcher.group(3)).find()
                            ? TagKind.DETAILS_OPEN_EXPANDED : TagKind.DETAILS_OPEN;
                }
            } else {
                kind = closing ? TagKind.SUMMARY_CLOSE : TagKind.SUMMARY_OPEN;
            }
            if (tags == null) {
                tags = new ArrayList();
            }
            tags.add(new TagMatch(new IndexRange(matcher.start(), matcher.end() - 1, 1), kind, matcher.group()));
        }
        return tags;
    }
}
