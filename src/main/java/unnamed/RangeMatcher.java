/*
 * Caches font-range resolvers, keyed by range. The constructor builds a resolver for each supplied
 * range and keeps only those with at least one entry. A fully specified range is only looked up in
 * that table. A partial range is matched against the kept ranges, and its own resolver is built
 * and remembered in a second map when one matches. A zero bit depth or encoding in the request
 * acts as a wildcard.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class RangeMatcher {
    public static final RangeMatcher DEFAULT = new RangeMatcher(FontSource.defaultSource, 1, java.util.Collections.emptySet());
    public final LinkedHashMap fullyResolved;
    public final int limit;
    public final LinkedHashMap partiallyResolved;
    public final FontSource settings;

    public RangeMatcher(FontSource fontSource, int i, Set set) {
        this.settings = fontSource;
        this.limit = i;
        this.fullyResolved = new LinkedHashMap<>();
        this.partiallyResolved = new LinkedHashMap<>();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            FontRange fontRange = (FontRange) it.next();
            RangeResolver matcher = new RangeResolver(new FontMatch(this.settings, fontRange), this.limit);
            // Ranges whose resolver has no entries are dropped, so resolving them later gives
            // null.
            if (!new ArrayList<>(matcher.entries.keySet()).isEmpty()) {
                this.fullyResolved.put(fontRange, matcher);
            }
        }
        this.fullyResolved.keySet();
    }

    public final RangeResolver resolve(FontRange fontRange) {
        if (fontRange.isFullySpecified()) {
            // Fully specified ranges are never built on demand; absent ones give null.
            return (RangeResolver) this.fullyResolved.get(fontRange);
        }
        Object matcher2 = this.partiallyResolved.get(fontRange);
        if (matcher2 == null) {
            Set setKeySet = this.fullyResolved.keySet();
            fontRange.getClass();
            setKeySet.getClass();
            boolean matches;
            if (!fontRange.isFullySpecified()) {
                Iterator it = ((Iterable) setKeySet).iterator();
                Object match = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    FontRange fontRange2 = (FontRange) next;
                    if (!fontRange2.isFullySpecified()) Logger3.throwIllegalState("Fully specified range is not actually fully specified.");
                    int i = fontRange.bitDepth;
                    // A bit depth of 0 matches any candidate; otherwise it must be equal.
                    if (i != 0 && i != fontRange2.bitDepth) {
                        continue;
                    }
                    if (!fontRange2.isFullySpecified()) Logger3.throwIllegalState("Fully specified range is not actually fully specified.");
                    int i2 = fontRange.encoding;
                    if (i2 != 0) {
                        int i3 = fontRange2.encoding;
                        // A requested encoding of 2 matches every candidate except encoding 1; any
                        // other nonzero encoding must match exactly.
                        if ((i2 != 2 || i3 == 1) && i2 != i3) {
                            continue;
                        }
                    }
                    // The first compatible range in insertion order decides the match.
                    match = next;
                    break;
                }
                matches = match != null;
            } else {
                matches = setKeySet.contains(fontRange);
            }
            if (matches) {
                // The resolver is built for the requested partial range itself, not for the
                // matching full range.
                matcher2 = new RangeResolver(new FontMatch(this.settings, fontRange), this.limit);
            } else {
                matcher2 = null;
            }
            // A miss is stored as null, which get reads the same as absent, so misses are
            // recomputed on each call.
            this.partiallyResolved.put(fontRange, matcher2);
        }
        return (RangeResolver) matcher2;
    }
}
