// Stand-in for commonmark autolink's AutolinkExtension.Builder (R8 name): d holds the link types.
package unnamed;

import java.util.EnumSet;
import java.util.Set;

public final class j39 {
    public Set d = EnumSet.allOf(e30.class);

    public j39(byte kind, boolean flag) {
    }
}
