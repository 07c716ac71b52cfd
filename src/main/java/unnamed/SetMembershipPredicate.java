/*
 * Tests set membership for one of two input kinds chosen by mode: mode 0 returns true when a
 * BatchState's key is in the set, and any other mode returns true when a Pair2's value, cast to
 * TextConfig, is absent from it.
 */
package unnamed;

import java.util.Set;

public final class SetMembershipPredicate implements Function1 {
    public final byte mode;
    public final Set set;

    public SetMembershipPredicate(Set set, byte b) {
        this.mode = b;
        this.set = set;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean contains;
        switch (this.mode) {
            case 0:
                contains = this.set.contains(((BatchState) obj).key);
                break;
            default:
                contains = !this.set.contains((TextConfig) ((Pair2) obj).value);
                break;
        }
        return Boolean.valueOf(contains);
    }
}
