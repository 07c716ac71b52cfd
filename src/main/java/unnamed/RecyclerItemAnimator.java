/*
 * Base for RecyclerView item animators. Subclasses supply the change and remove animations, the
 * running check and the step that runs pending animations, while this class holds the shared code
 * for finishing. dispatchFinishedIfDone hands a holder to its owning RecyclerView unless the
 * holder is invalid or carries flag 4. endAnimation makes the holder recyclable again and clears
 * its shadow links. For holders without flag 16, it also takes the view out of hidden handling and
 * notifies the recycler.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class RecyclerItemAnimator {
    public RecyclerViewHolderRef host;
    public ArrayList pendingHolders;
    public byte changeFlags;
    public byte removeFlags;
    public short preLayoutFlags;
    public short postLayoutFlags;

    /**
     * Nothing is forwarded when the holder is invalid, has flag 4 set or has no owner.
     */
    public static void dispatchFinishedIfDone(ItemViewHolder viewHolder) {
        int i = viewHolder.flags;
        if (viewHolder.isInvalid() || (i & 4) != 0) {
            return;
        }
        RecyclerView recyclerView = viewHolder.owner;
        if (recyclerView != null) {
            recyclerView.D(viewHolder);
        }
    }

    public abstract boolean animateChange(ItemViewHolder viewHolder, ItemViewHolder viewHolder2, SpanRange spanRange, SpanRange spanRange2);

    public abstract void animateRemove(ItemViewHolder viewHolder);

    public abstract boolean isRunning();

    public abstract void runPendingAnimations();

    /**
     * Does nothing while host is unset.
     */
    public final void endAnimation(ItemViewHolder viewHolder) {
        RecyclerViewHolderRef recyclerViewHolderRef = this.host;
        if (recyclerViewHolderRef != null) {
            RecyclerView recyclerView = (RecyclerView) recyclerViewHolderRef.recyclerView;
            viewHolder.setIsRecyclable(true);
            View view = viewHolder.itemView;
            // shadowedHolder is dropped only when no shadowingHolder is linked, while
            // shadowingHolder is cleared in every case.
            if (viewHolder.shadowedHolder != null && viewHolder.shadowingHolder == null) {
                viewHolder.shadowedHolder = null;
            }
            viewHolder.shadowingHolder = null;
            // Holders carrying flag 0x10 are left untouched
            if ((viewHolder.flags & 16) == 0) {
                ViewRecycler recycler = recyclerView.h;
                // This call to Y is paired with the call to Z below, which receives the inverse of
                // z.
                recyclerView.Y();
                SessionState sessionState = recyclerView.s;
                NestedBitSet nestedBitSet = (NestedBitSet) sessionState.secondary;
                ChildViewCallback childHelper = (ChildViewCallback) sessionState.primary;
                int indexOfChild = ((RecyclerView) childHelper.recyclerView).indexOfChild(view);
                // z ends true when the view is not attached, or when its bit is set. In the second
                // case the bit is cleared and the child is detached.
                boolean z = true;
                // The view is only handled here if it is not attached or is marked in the bit set
                if (indexOfChild == -1) {
                    sessionState.removeHiddenView(view);
                } else if (nestedBitSet.getBit(indexOfChild)) {
                    nestedBitSet.clearBit(indexOfChild);
                    sessionState.removeHiddenView(view);
                    childHelper.detachChild(indexOfChild);
                } else {
                    z = false;
                }
                if (z) {
                    ItemViewHolder childViewHolder = RecyclerView.F(view);
                    recycler.onAnimationFinished(childViewHolder);
                    recycler.dispatchFinished(childViewHolder);
                }
                recyclerView.Z(true ^ z);
                // A view that stayed attached and unmarked is removed as a detached view only if
                // its holder is temporarily detached.
                if (!z && viewHolder.isTemporarilyDetached()) {
                    recyclerView.removeDetachedView(view, false);
                }
            }
        }
    }
}
