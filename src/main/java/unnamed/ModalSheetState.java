/*
 * Keeps the state of a modal sheet built on an anchored draggable state and moves it between
 * Hidden, PartiallyExpanded and Expanded. expand, hide, show and partialExpand each ask
 * confirmValueChange about their target first and only then call animateToState. animateToState
 * starts the move on anchoredDraggableState and returns either the coroutine suspended marker or
 * Unit. A sheet that skips the partial state may not start there and refuses requests to move
 * there.
 */
package unnamed;
import kotlin.Unit;

import java.util.Map;

public final class ModalSheetState {
    public final oa3 confirmValueChange;
    public final gd anchoredDraggableState;
    public final boolean skipPartiallyExpanded;
    public z13 offsetTarget;
    public z13 hiddenOffset;
    public z13 expandedOffset;

    public ModalSheetState(boolean skipPartiallyExpanded, ma3 positionalThreshold, ma3 velocityThreshold, SheetValue initialValue, oa3 confirmValueChange){
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.confirmValueChange = confirmValueChange;

        // PartiallyExpanded is rejected as the start value when the partial state is skipped;
        // throw null makes construction end in an exception.
        if ((skipPartiallyExpanded && (initialValue == SheetValue.PartiallyExpanded))) {
            zv2.q(
                        "The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true."
                    );
            throw null;
        }

        this.offsetTarget = kj7.a;
        gd draggableState = new gd(
                    initialValue,
                    new eh1(positionalThreshold, (byte) 9),
                    velocityThreshold,
                    new im6(
                            this, (byte) 15),
                    confirmValueChange);

        this.anchoredDraggableState = draggableState;

        // expandedOffset is passed when showing or expanding, and hiddenOffset when hiding or
        // partially expanding.
        z13 animationSpec = hda.e();
        this.expandedOffset = animationSpec;

        z13 hiddenAnimationSpec = hda.e();
        this.hiddenOffset = hiddenAnimationSpec;
    }

    public static Object animateToState(ModalSheetState sheetState, SheetValue targetValue, z13 velocity, q28 callback) {

            // The offset is read before the move starts and is handed to un2 together with the
            // given value.
            float previousOffset = sheetState.anchoredDraggableState.g.h();

            Object result = sheetState.anchoredDraggableState.b(
                    targetValue,
                    sd5.Default,
                    new un2(
                            sheetState,
                            previousOffset,
                            velocity,
                            null,
                            (byte) 1),
                    callback);

            // A suspended call returns the marker so the caller suspends too; otherwise Unit is
            // returned.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }

            return Unit.INSTANCE;
    }

    public final Object expand(q28 callback){
        oa3 confirmValueChange = this.confirmValueChange;
        SheetValue value = SheetValue.Expanded;
        // When confirmValueChange refuses Expanded, nothing moves and Unit is returned at once.
        if((boolean) confirmValueChange.b(value)){
            Object result = animateToState(this, SheetValue.Expanded, expandedOffset, callback);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object hide(q28 callback){
        oa3 confirmValueChange = this.confirmValueChange;
        SheetValue value = SheetValue.Hidden;
        if((boolean) confirmValueChange.b(value)){
            Object result = animateToState(this, SheetValue.Hidden, hiddenOffset, callback);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final boolean isVisible(){
        // Both PartiallyExpanded and Expanded count as visible; only Hidden does not.
        return this.anchoredDraggableState.c.getValue() != SheetValue.Hidden;
    }

    // Goes to PartiallyExpanded when that anchor exists, else to Expanded.
    public final Object show(q28 callback){
        Map anchors = this.anchoredDraggableState.e().a;

        SheetValue targetValue = SheetValue.PartiallyExpanded;
        if(!anchors.containsKey(targetValue)){
            targetValue = SheetValue.Expanded;
        }

        oa3 confirmValueChange = this.confirmValueChange;
        // The confirm check uses the target chosen above, so a refused PartiallyExpanded is not
        // retried as Expanded.
        if((boolean) confirmValueChange.b(targetValue)){
            Object result = animateToState(this, targetValue, expandedOffset, callback);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object partialExpand(q28 callback){
        // The skip flag is checked before confirmValueChange is consulted.
        if(!skipPartiallyExpanded){
            oa3 confirmValueChange = this.confirmValueChange;
            SheetValue value = SheetValue.PartiallyExpanded;
            if((boolean) confirmValueChange.b(value)){
                Object result = animateToState(this, SheetValue.PartiallyExpanded, hiddenOffset, callback);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return Unit.INSTANCE;
        } else {
            // With skipPartiallyExpanded set, zv2.l is called with the message and null is
            // returned instead of a move.
            zv2.l("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
            return null;
        }
    }
}
