/*
 * Logger bound to a tag and optional message prefix, which also acts as an InstantProvider whose
 * toInstant always throws a parse error built from the two strings.
 */
package unnamed;

import android.util.Log;

public final class TagLogger implements InstantProvider {
    public final String tag;
    public final String prefix;

    // Mode 1 stores both values as given; any other mode validates the tag and drops an empty prefix.
    public TagLogger(String tag, String prefix, byte mode) {
        switch (mode) {
            case 1:
                this.tag = tag;
                this.prefix = prefix;
                return;
            default:
                {
                    int maxTagLength = 23;
                    // Tags of up to 23 characters pass; a 24-character tag throws
                    // IllegalArgumentException naming the tag and the limit.
                    if (!(tag.length() <= maxTagLength)) {
                        throw new IllegalArgumentException(String.format(
                                "tag \"%s\" is longer than the %d character maximum",
                                new Object[]{tag, maxTagLength}));
                    }
                    this.tag = tag;
                    // Null and empty prefixes both become null, so withPrefix can skip
                    // concatenation.
                    this.prefix = (prefix == null || prefix.length() <= 0) ? null : prefix;
                    return;
                }
        }
    }

    public void logError(String logTag, String message, Exception exception) {
        // Level 6 is the error level; the check uses this logger's tag while the message is
        // written under logTag.
        if (Log.isLoggable(tag, 6)) {
            Log.e(logTag, withPrefix(message), exception);
        }
    }

    public String withPrefix(String message) {
        String currentPrefix = prefix;
        if (currentPrefix == null) {
            return message;
        }
        // Example: prefix "net: " and message "timeout" give "net: timeout".
        return currentPrefix.concat(message);
    }

    @Override
    public InstantValue toInstant() {
        StringBuilder sb = new StringBuilder(tag);
        sb.append(" when parsing an Instant from \"");
        // The prefix is passed through TextTruncation.truncate with limit 64 before being quoted.
        sb.append(TextTruncation.truncate(64, prefix));
        sb.append('\"');
        throw new ParseFailure(sb.toString());
    }
}
