package unnamed;

import kotlin.Unit;

// Semantics adapter over a lazy list state: viewport size, estimated scroll offsets,
// scrolling to an item and the item count.
public final class LazyHost implements kj4 {
    public final ik4 listState;
    public final fg2 itemCount;

    public LazyHost(ik4 lazyListNode) {
        this.listState = lazyListNode;
        itemCount = is7.b(new lj4(lazyListNode, (byte) 0));
    }

    // Viewport size along the scroll axis: the low half (height) when vertical, else the high half (width).
    @Override
    public final int a() {
        long j;
        ik4 layoutNode = listState;
        if (layoutNode.j().q == by5.Vertical) {
            j = layoutNode.j().i();
            // Masking keeps the low 32 bits: a packed 0x00000438_00000780 gives 1920 here and 1080
            // from the shift in the other branch.
            j = j & 0xffffffffL;
        } else {
            j = layoutNode.j().i();
            j = j >> 32;
        }
        return (int) j;
    }

    // Estimated offset, counting 500 px for every item before the first visible one.
    @Override
    public final float b() {
        ik4 layoutNode = listState;
        return layoutNode.h() * 500 + layoutNode.i();
    }

    @Override
    public final int c() {
        ik4 layoutNode = listState;
        return (-layoutNode.j().m) + layoutNode.j().r;
    }

    // Like b(), plus 100 while the list can still scroll forward.
    @Override
    public final float d() {
        ik4 layoutNode = listState;
        int i = layoutNode.h();
        int i3 = layoutNode.i();
        // With first visible index 3 and offset 40 this gives 1540, or 1640 while forward
        // scrolling remains.
        return layoutNode.d() ? ((i * 500) + i3) + 100.0f : (i * 500) + i3;
    }

    @Override
    public final Object e(int i, ye2 scrollFrame) {
        // A suspended scroll passes the suspension marker back so the caller suspends; any other
        // result is reported as Unit.
        return ik4.l(listState, i, scrollFrame) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final xr1 f() {
        return new xr1(((Number) this.itemCount.getValue()).intValue(), 1);
    }
}
