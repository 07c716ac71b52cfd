/*
 * Placement block: works out where the placeable goes from an optional offset state, the owner's
 * alignment and a fixed delta, then places it with the stored layer block.
 */
package unnamed;

public final class av2 extends xf4 implements oa3 {
    public final dv2 d;
    public final vv7 h;
    public final long n;
    public final long r;
    public final j76 s;
    public final long w;
    public final uu2 x;

    public av2(dv2 owner, dj8 offsetState, long baseOffset, long size, long space, j76 placeable, long delta, uu2 layerBlock) {
        super(1);
        this.d = owner;
        this.h = offsetState;
        this.n = size;
        this.r = space;
        this.s = placeable;
        this.w = delta;
        this.x = layerBlock;
    }

    @Override
    public final Object b(Object obj) {
        i76 scope = (i76) obj;
        dv2 owner = this.d;
        cj7 offsetAnimation = owner.u0;
        long contentOffset = 0L;
        vv7 offsetState = this.h;
        // Without an offset state the offset is 0.
        long stateOffset = offsetState != null ? ((u74) offsetState.getValue()).a : 0L;
        offsetAnimation.b();
        offsetAnimation.b();
        long offsetFromEdge = u74.c(stateOffset, 0L);
        if (offsetAnimation.b()) {
            offsetAnimation.i = offsetFromEdge;
        }
        mb alignment = owner.y0;
        if (alignment != null) {
            long space = this.r;
            jg4 direction = jg4.Ltr;
            // Alignment always uses left-to-right direction; with no alignment, contentOffset
            // stays 0.
            contentOffset = alignment.a(this.n, space, direction);
        }
        long totalOffset = u74.c(contentOffset, offsetFromEdge);
        long delta = this.w;
        j76 placeable = this.s;
        scope.h(placeable);
        // Offsets pack one coordinate in the high 32 bits and the other in the low 32. Each half
        // is added separately and cut back to 32 bits, so (3, 4) plus (10, 20) gives (13, 24).
        placeable.m0(u74.c((long) ((int) (totalOffset >> 32) + (int) (delta >> 32)) << 32
                | (int) (totalOffset & 0xffffffffL) + (int) (delta & 0xffffffffL) & 0xffffffffL, placeable.r), 0.0F, this.x);
        return kotlin.Unit.INSTANCE;
    }
}
