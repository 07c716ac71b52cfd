package unnamed;

import java.util.Iterator;

public interface SequenceMatcher {
   Iterator findAll(MatchPattern pattern, CharSequence input);
}
