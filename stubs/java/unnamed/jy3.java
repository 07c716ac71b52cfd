// Stand-in for commonmark's Parser.Builder (R8 name): hands on to the real builder; d is the source-span setting
// (1 none, 2 blocks, 3 blocks and inlines).
package unnamed;

import java.util.Collections;

public final class jy3 {
    public final org.commonmark.parser.Parser.Builder builder = org.commonmark.parser.Parser.builder();
    public int d = 1;

    public jy3(byte kind) {
    }

    public void extension(org.commonmark.Extension extension) {
        builder.extensions(Collections.singletonList(extension));
    }

    public org.commonmark.parser.Parser build() {
        builder.includeSourceSpans(org.commonmark.parser.IncludeSourceSpans.values()[d - 1]);
        return builder.build();
    }
}
