/*
 * A single Callback3 class covers nine behaviours chosen by caseId, and each case casts target and
 * the argument to the types it expects. The cases place a placeable at the origin, cancel a job or
 * a CancellationSignal, build an immediate frame-action future, collect a draw block, set a
 * toggle's enabled flag, copy a selection on a copy key, cancel a held continuation, or apply a
 * transform matrix to a layout node. A caseId paired with a target of the wrong type fails at the
 * cast with a ClassCastException.
 */
package unnamed;
import kotlin.Unit;

import android.os.CancellationSignal;
import android.view.KeyEvent;

public final class DispatchingLambda implements Callback3 {
    public final byte caseId;
    public Object target;

    public DispatchingLambda(Object target, byte caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        byte caseId = this.caseId;
        // z stays false unless case 6 sees a copy key, and only case 6 returns it.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                PlacementScope.place((PlacementScope) object, (LayoutPlaceable) this.target, 0, 0);
                return unit;
            }
            case 1: {
                Throwable cause = (Throwable) object;
                ((CancellableJob) this.target).cancel();
                return unit;
            }
            case 2: {
                FrameInfoSource source = (FrameInfoSource) object;
                Intrinsics.checkNotNullParameter(source, "");
                AnimatedFrameData frame = (AnimatedFrameData) this.target;
                AnimationFrame anim = source.frame();
                // The callback pairs the source's frame with the target frame data, and the future
                // completes at once with the request and that callback.
                FrameCallback callback = new FrameCallback(anim, frame);
                anim.metadata.getFrameNumber();
                return ResultFutures.immediate(new FrameAction(frame.request, callback), true);
            }
            case 3: {
                Throwable cause = (Throwable) object;
                ((CancellationSignal) this.target).cancel();
                return unit;
            }
            case 4: {
                DrawScope receiver = (DrawScope) object;
                Intrinsics.checkNotNullParameter(receiver, "");
                StateFlowFactory.collect(receiver, (DrawBlock) this.target);
                return unit;
            }
            case 5: {
                boolean currentVisible = ((Boolean) object).booleanValue();
                ToggleHolder holder = (ToggleHolder) this.target;
                // A null holder is allowed, and the value is then dropped.
                if (holder != null) {
                    holder.enabled = currentVisible;
                }
                return unit;
            }
            case 6: {
                KeyEventHolder keyEventHolder = (KeyEventHolder) object;
                KeyEvent keyEvent = keyEventHolder.keyEvent;
                ClipboardSink sink = (ClipboardSink) this.target;
                // Returns true only when the key maps to COPY, so the caller sees false for every
                // other key.
                if (IconCache.EMPTY_PATH_HOLDER.mapKey(keyEvent) == KeyAction.COPY) {
                    sink.copySelection();
                    z = true;
                }
                return z;
            }
            case 7: {
                Throwable t = (Throwable) object;
                ContinuationHolder holder = (ContinuationHolder) this.target;
                CancellableContinuation c = holder.continuation;
                if (c != null) {
                    c.cancel(t);
                }
                // Cleared even when it was already null, so a second call finds nothing to cancel.
                holder.continuation = null;
                return unit;
            }
            // Any caseId outside 0 to 7 lands here.
            default: {
                float[] matrixArray = ((Matrix4) object).values;
                LayoutNode layoutNode = (LayoutNode) this.target;
                // Nodes that are not attached are skipped, and the matrix is not passed to any
                // owner.
                if (layoutNode.isAttached()) {
                    NodeOwners.get(layoutNode).transformMatrix(layoutNode, matrixArray);
                }
                return unit;
            }
        }
    }

    /**
     * Fixes caseId at 5 and leaves target null, so invoke only returns Unit and changes no holder.
     */
    public DispatchingLambda() {
        this.caseId = 5;
    }
}
