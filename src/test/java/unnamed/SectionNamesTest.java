package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class SectionNamesTest {
    @Test
    public void normalizeKeepsKnownOrderDropsUnknownAndAppendsMissingDefaults() {
        assertEquals(Arrays.asList("home", "skills", "settings", "work", "threads"),
                SectionNames.normalizeSections(Arrays.asList(" home ", "x", "skills", "home")));
    }

    @Test
    public void filterKeepsOnlyKnownNamesAndFallsBackWhenNoneRemain() {
        assertEquals(Arrays.asList("threads", "work"),
                SectionNames.filterSections(Arrays.asList("threads", "bogus", " work")));
        assertSame(SectionNames.fallbackSections, SectionNames.filterSections(Collections.singletonList("bogus")));
    }
}
