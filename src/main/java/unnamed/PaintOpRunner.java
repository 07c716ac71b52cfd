/*
 * Places a list of children into a coordinator scope when applied, with the stored opcode choosing
 * how. Opcodes 0 and 1 both place each item at 0,0 with drawChild, 3 uses drawChildSecondary, and
 * any other value uses drawChildTertiary. Opcode 2 instead treats each item as a text layout run
 * and places that run's placeables at stored positions shifted by the run's offset, mirroring x
 * for non-Ltr layouts when drawing without a layer.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class PaintOpRunner implements Callback3 {
    public final byte opcode;
    /**
     * Element type depends on opcode: TextLayoutRun for 2 and Placeable for every other value,
     * cast at use.
     */
    public final ArrayList items;

    public PaintOpRunner(ArrayList items, byte opcode) {
        this.opcode = opcode;
        this.items = items;
    }

    @Override
    public final Object apply(Object obj) {
        byte opcode = this.opcode;
        Unit unit = Unit.INSTANCE;
        ArrayList items = this.items;
        switch (opcode) {
            case 0: {
                NodeCoordinatorBase scope = (NodeCoordinatorBase) obj;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    NodeCoordinatorBase.drawChild(scope, (Placeable) items.get(i), 0, 0);
                }
                return unit;
            }
            case 1: {
                NodeCoordinatorBase scope = (NodeCoordinatorBase) obj;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    NodeCoordinatorBase.drawChild(scope, (Placeable) items.get(i), 0, 0);
                }
                return unit;
            }
            case 2: {
                NodeCoordinatorBase scope = (NodeCoordinatorBase) obj;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    TextLayoutRun textLayoutRun = (TextLayoutRun) items.get(i);
                    List placeables = textLayoutRun.placeables;
                    boolean useLayer = textLayoutRun.useLayer;
                    // MIN_VALUE means positions were never assigned. A warning is issued, but
                    // placement still continues with whatever the positions array holds.
                    if (textLayoutRun.positionIndex == Integer.MIN_VALUE) {
                        LayoutWarning.warn("position() should be called first");
                    }
                    int count = placeables.size();
                    for (int j = 0; j < count; j++) {
                        Placeable placeable = (Placeable) placeables.get(j);
                        int[] positions = textLayoutRun.positions;
                        // Positions are stored flat as x,y pairs, so placeable j reads entries 2j
                        // and 2j+1.
                        int index = j * 2;
                        // Packs x into the high 32 bits and y into the low 32 bits (masked to
                        // avoid sign extension). For example, x=10, y=20 gives (10L << 32) | 20,
                        // which is then added to the run's packed offset.
                        long position = IntOffset.plus(((long) positions[index] << 32) | (positions[index + 1] & 4294967295L), textLayoutRun.packedOffset);
                        if (useLayer) {
                            NodeCoordinatorBase.drawChildAt(scope, placeable, position, null, 6);
                        } else {
                            PaintRef paintRef = DefaultPaint.defaultPaint;
                            // Mirroring happens only for non-Ltr direction and a non-zero scope
                            // size. Layer-drawn placeables above are never mirrored.
                            if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getSize() != 0) {
                                // Mirror the x position for right-to-left layouts.
                                int available = scope.getSize() - placeable.width;
                                scope.markPlaced(placeable);
                                // Mirrored x = scope size − width − x. For example, size 300,
                                // width 50 and x 20 give 250 − 20 = 230, shifted back into the
                                // high half.
                                long mirroredX = (long) (available - (int) (position >> 32)) << 32;
                                // y is kept as the unchanged low 32 bits and recombined with the
                                // mirrored x.
                                long y = position & 4294967295L;
                                placeable.placeAt(IntOffset.plus(y | mirroredX, placeable.apparentToRealOffset), 0.0f, paintRef);
                            } else {
                                // Both branches mark the placeable as placed before moving it,
                                // adding its apparent-to-real offset to the target position.
                                scope.markPlaced(placeable);
                                placeable.placeAt(IntOffset.plus(position, placeable.apparentToRealOffset), 0.0f, paintRef);
                            }
                        }
                    }
                }
                return unit;
            }
            case 3: {
                NodeCoordinatorBase scope = (NodeCoordinatorBase) obj;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    NodeCoordinatorBase.drawChildSecondary(scope, (Placeable) items.get(i), 0, 0);
                }
                return unit;
            }
            default: {
                NodeCoordinatorBase scope = (NodeCoordinatorBase) obj;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    NodeCoordinatorBase.drawChildTertiary(scope, (Placeable) items.get(i), 0, 0);
                }
                return unit;
            }
        }
    }
}
