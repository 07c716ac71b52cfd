package unnamed;

public final class SheetOverlayUpdater implements ma3 {
    public final byte kind;
    public final lf2 node;

    public SheetOverlayUpdater(lf2 node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        lf2 node = this.node;
        switch (kind) {
            case 0:
                qu6 configuration = (qu6) ou9.b(node, uu6.a);
                ck ripple = node.t0;
                if (configuration != null) {
                    if (ripple == null) {
                        LengthProvider lengthProvider = new LengthProvider(node);
                        SheetOverlayUpdater update = new SheetOverlayUpdater(node, (byte) 1);
                        ll8 defaults = vu6.a;
                        ck created = new ck(node.p0, node.q0, node.r0, lengthProvider, update);
                        node.X0(created);
                        node.t0 = created;
                    }
                } else if (ripple != null) {
                    node.Y0(ripple);
                    node.t0 = null;
                }
                return kotlin.Unit.INSTANCE;
            default:
                qu6 current = (qu6) ou9.b(node, uu6.a);
                return s1a.a;
        }
    }
}
