package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class MetaTagScannerTest {

    private static List<String> scan(String html) {
        List<String> tags = new ArrayList<>();
        Iterator<String> it = MetaTagScannerKt.MetaTagScanner(html).iterator();
        while (it.hasNext()) {
            tags.add(it.next());
        }
        return tags;
    }

    @Test
    public void findsMetaTagsAndSkipsLongerNames() {
        assertEquals(List.of("<meta name=\"a\" content=\"1\">", "<META/>"),
                scan("<head><metadata x><meta name=\"a\" content=\"1\"><p><META/></head>"));
    }

    @Test
    public void quotedGreaterThanDoesNotCloseAndUnclosedTagEndsScan() {
        assertEquals(List.of("<meta content='a>b'>"), scan("<meta content='a>b'><meta name=\"x\" "));
    }
}
