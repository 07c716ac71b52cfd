/*
 * An operation whose a method moves a zq7 writer forward to a target index and stores a count
 * gathered on the way into a z74. The shared instance c is built with arguments 0, 2 and 1, and a
 * reads two objects from params.
 */
package unnamed;

public final class lw5 extends mx5 {

    public static final lw5 c = new lw5(0, 2, 1);

    public lw5(int intCount, int objectCount, int extra) {
        super(intCount, objectCount, extra);
    }

    @Override
    public final void a(ea0 params, zt applier, zq7 writer, k72 rememberManager, nx5 context) {
        z74 result = (z74)params.e(0);
        int target = writer.c((dc3)params.e(1));
        // The writer's position t must be before the target, or a failed check is reported.
        if (writer.t >= target) {
            mx1.a("Check failed");
        }
        yt9.f(writer, applier, target);
        int current = writer.t;
        // Walk up to the nearest enclosing node group.
        int parent;
        // Steps from v through F until x holds for a group or the index drops below 0, so parent
        // may end at -1.
        for (parent = writer.v; parent >= 0 && !writer.x(parent); parent = writer.F(writer.b, parent)) {
        }
        int index = parent + 1;
        int count = 0;
        // From parent + 1 up to the current position: where u(current, index) holds, the scan
        // steps one slot and resets count at an x group. Otherwise it adds 1 for an x group or
        // E(index) for any other, then jumps by t(index).
        while (index < current) {
            if (writer.u(current, index)) {
                if (writer.x(index)) {
                    count = 0;
                }
                ++index;
                continue;
            }
            count += writer.x(index) ? 1 : writer.E(index);
            index += writer.t(index);
        }
        int group;
        // Advances until t reaches target. Where u(target, group) holds, applier.d is called if
        // flag bit 0x40000000 is set, count is reset and Q is called. Otherwise M is called and
        // its return is added to count.
        while (true) {
            group = writer.t;
            if (group >= target) {
                break;
            }
            if (writer.u(target, group)) {
                int start = writer.t;
                if (start < writer.u && (writer.b[writer.q(start) * 5 + 1] & 0x40000000) != 0) {
                    applier.d(writer.D(writer.t));
                    count = 0;
                }
                writer.Q();
                continue;
            }
            count += writer.M();
        }
        // The loop must stop exactly at target, or a failed check is reported. The count is then
        // stored in result.a.
        if (group != target) {
            mx1.a("Check failed");
        }
        result.a = count;
    }
}
