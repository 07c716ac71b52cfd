// Stand-in for commonmark's AutolinkExtension (R8 name): the real extension with the builder's link types.
package unnamed;

import java.util.EnumSet;
import java.util.Set;

public final class z20 implements v26 {
    public final org.commonmark.Extension extension;

    public z20(j39 options) {
        Set<org.commonmark.ext.autolink.AutolinkType> types = EnumSet.noneOf(org.commonmark.ext.autolink.AutolinkType.class);
        for (Object type : options.d) {
            types.add(((e30) type).type);
        }
        this.extension = org.commonmark.ext.autolink.AutolinkExtension.builder().linkTypes(types).build();
    }

    @Override
    public void a(jy3 builder) {
        builder.extension(extension);
    }
}
