package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds a wake word in a transcript: applied to one wake word, it gives the match's start in the
 * original transcript paired with the matched phrase and the command spoken after it, or null.
 */
public final class WakePhraseMatcher implements Callback3 {
    public final String first;
    public final NormalizedText second;

    public WakePhraseMatcher(String original, NormalizedText normalized) {
        this.first = original;
        this.second = normalized;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
                String original = (String) this.first;
                NormalizedText normalized = (NormalizedText) this.second;
                String normalizedText = normalized.text;
                String normalizedQuery = TextMatching.normalize((String) obj).text;
                // An empty query returns null.
                if (normalizedQuery.length() != 0) {
                    matches:
                    for (int matchStart = normalizedText.indexOf(normalizedQuery, 0); matchStart >= 0; matchStart = normalizedText.indexOf(normalizedQuery, matchStart + 1)) {
                        int matchEnd = normalizedQuery.length() + matchStart;
                        int before = matchStart - 1;
                        int firstCodePoint = normalizedQuery.codePointAt(0);
                        // A match must not touch a letter or digit on either side, unless the
                        // query's outer code point is boundary-free. Matches at the very start or
                        // end of the text always pass this check.
                        if ((before < 0 || before >= normalizedText.length() || !Character.isLetterOrDigit(normalizedText.charAt(before)) || TextMatching.isBoundaryFree(firstCodePoint)) && ((matchEnd < 0 || matchEnd >= normalizedText.length() || !Character.isLetterOrDigit(normalizedText.charAt(matchEnd)) || TextMatching.isBoundaryFree(normalizedQuery.codePointBefore(normalizedQuery.length()))))) {
                            CharSequence prefix = normalizedText.substring(0, matchStart);
                            // The prefix is split on runs of characters that are neither letters
                            // nor numbers. Empty pieces from leading or trailing separators are
                            // dropped below, so an empty prefix leaves no words and passes.
                            Pattern separator = Pattern.compile("[^\\p{L}\\p{N}]+");
                            Matcher matcher = separator.matcher(prefix);
                            Iterable words;
                            if (!matcher.find()) {
                                words = Collections.singletonList(prefix.toString());
                            } else {
                                ArrayList parts = new ArrayList(10);
                                int partStart = 0;
                                do {
                                    parts.add(prefix.subSequence(partStart, matcher.start()).toString());
                                    partStart = matcher.end();
                                } while (matcher.find());
                                parts.add(prefix.subSequence(partStart, prefix.length()).toString());
                                words = parts;
                            }
                            ArrayList arrayList = new ArrayList();
                            for (Object obj2 : words) {
                                if (((String) obj2).length() > 0) {
                                    arrayList.add(obj2);
                                }
                            }
                            // a match only counts when every word before it is an ignored word
                            if (!arrayList.isEmpty()) {
                                for (Object word : arrayList) {
                                    String lowerCase = ((String) word).toLowerCase(Locale.ROOT);
                                    if (!TextMatching.ignoredWords.contains(lowerCase)) {
                                        continue matches;
                                    }
                                }
                            }
                            // Normalized offsets map back to the original string. Example:
                            // matchStart 4 with a query of length 3 gives matchEnd 7, and the end
                            // comes from endOffsets[6].
                            int originalStart = normalized.startOffsets[matchStart];
                            int originalEnd = normalized.endOffsets[matchEnd - 1];
                            String rest = original.substring(originalEnd);
                            int restLength = rest.length();
                            CharSequence restFromWord = "";
                            // The remainder starts at the first letter or digit after the match.
                            // With none, it stays empty.
                            for (int i8 = 0; i8 < restLength; i8++) {
                                if (Character.isLetterOrDigit(rest.charAt(i8))) {
                                    restFromWord = rest.subSequence(i8, rest.length());
                                    break;
                                }
                            }
                            String remainder = kotlin.text.StringsKt.trim((CharSequence) restFromWord.toString()).toString();
                            // A match with nothing after it is skipped and the next occurrence is
                            // tried. The result pairs the original start offset with the matched
                            // original text and the remainder.
                            if (remainder.length() > 0) {
                                return new ValuePair(Integer.valueOf(originalStart), new PhraseMatch(original.substring(originalStart, originalEnd), remainder));
                            }
                        }
                    }
                }
                return null;
    }
}
