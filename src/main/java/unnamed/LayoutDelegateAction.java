/*
 * Layout callback that places one stored placeable into the coordinator passed as its argument,
 * with the byte kind choosing how. Most kinds place at offset (0, 0) through one of three
 * NodeCoordinatorBase helpers. Kind 4 alone mirrors the position for right-to-left layouts by
 * computing the x offset itself. The argument must be a NodeCoordinatorBase, and every kind
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutDelegateAction implements Callback3 {
    public final byte kind;
    public final LayoutPlaceable target;

    public LayoutDelegateAction(LayoutPlaceable placeable, byte kind) {
        this.kind = kind;
        this.target = placeable;
    }

    @Override
    public final Object invoke(Object p0) {
        byte action = this.kind;
        Unit unit = Unit.INSTANCE;
        final LayoutPlaceable placeable = this.target;
        final NodeCoordinatorBase coordinator = (NodeCoordinatorBase) p0;

        // Kinds 0, 5, 7, 8, 11, 12, 13 and 15 use placeChild, kind 9 uses placeWithFlags, and 1,
        // 2, 3, 6, 10, 14 and any other value use placeWithOffset, all with zero offsets.
        switch (action) {
            case 0 -> {
                NodeCoordinatorBase.placeChild(coordinator, placeable, 0, 0);
                return unit;
            }
            case 1 -> {
                NodeCoordinatorBase.placeWithOffset(coordinator, placeable, 0, 0);
                return unit;
            }
            case 2 -> {
                NodeCoordinatorBase.placeWithOffset(coordinator, placeable, 0, 0);
                return unit;
            }
            case 3 -> {
                NodeCoordinatorBase.placeWithOffset(coordinator, placeable, 0, 0);
                return unit;
            }
            case 4 -> {
                // In right-to-left layouts the placeable is positioned from the right edge
                if (coordinator.getLayoutDirection() != LayoutDirection.Ltr && coordinator.getWidth() != 0) {
                    // x sits in the high 32 bits and y, here 0, in the low 32: a coordinator 300
                    // wide holding a placeable 100 wide gives x = 200, packed as 200L << 32.
                    long offset = (long) (coordinator.getWidth() - placeable.width) << 32;
                    // On both paths beforePlace runs before onPlace, and the placeable's
                    // apparent-to-real offset is added to the computed position.
                    coordinator.beforePlace(placeable);
                    placeable.onPlace(IntOffsets.plus(offset, placeable.apparentToRealOffset), 0.0f, null);
                } else {
                    coordinator.beforePlace(placeable);
                    placeable.onPlace(IntOffsets.plus(0L, placeable.apparentToRealOffset), 0.0f, null);
                }
                return unit;
            }
            case 5 -> {
                NodeCoordinatorBase.placeChild(coordinator, placeable, 0, 0);
                return unit;
            }
            case 6 -> {
                NodeCoordinatorBase.placeWithOffset(coordinator, placeable, 0, 0);
                return unit;
            }
            case 7 -> {
                NodeCoordinatorBase.placeChild(coordinator, placeable, 0, 0);
                return unit;
            }
            case 8 -> {
                NodeCoordinatorBase.placeChild(coordinator, placeable, 0, 0);
                return unit;
            }
            case 9 -> {
                NodeCoordinatorBase.placeWithFlags(coordinator, placeable, 0, 0);
                return unit;
            }
            case 10 -> {
                NodeCoordinatorBase.placeWithOffset(coordinator, placeable, 0, 0);
                return unit;
            }
            case 11 -> {
                NodeCoordinatorBase.placeChild(coordinator, placeable, 0, 0);
                return unit;
            }
            case 12 -> {
                NodeCoordinatorBase.placeChild(coordinator, placeable, 0, 0);
                return unit;
            }
            case 13 -> {
                NodeCoordinatorBase.placeChild(coordinator, placeable, 0, 0);
                return unit;
            }
            case 14 -> {
                NodeCoordinatorBase.placeWithOffset(coordinator, placeable, 0, 0);
                return unit;
            }
            case 15 -> {
                NodeCoordinatorBase.placeChild(coordinator, placeable, 0, 0);
                return unit;
            }
            default -> {
                NodeCoordinatorBase.placeWithOffset(coordinator, placeable, 0, 0);
                return unit;
            }
        }
    }
}
