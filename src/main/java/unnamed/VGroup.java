/*
 * Group node of a vector image tree. It holds child nodes, a transform built from translation,
 * rotation, scale and pivot, and an optional clip path from pathData. draw rebuilds the matrix and
 * clip path only while their dirty flags are set, then applies both, draws every child in order
 * and restores the canvas. insertChild updates tint, which stays set only while every inserted
 * child's colours agree on one solid colour.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VGroup extends VectorNode {
    public Callback3 listener;
    public float rotation;
    /**
     * Set as the listener of every child passed to insertChild.
     */
    public final DispatchingFunction3 invalidator;
    public boolean dirty;
    public float[] matrix;
    public final ArrayList children = new ArrayList();
    /**
     * canTint and tint change together: whenever canTint turns false, tint is set to UNSPECIFIED.
     */
    public boolean canTint = true;
    public long tint = Color2.UNSPECIFIED;

    public List pathData = EmptyList.INSTANCE;
    public boolean pathDirty = true;

    public String name = "";
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float pivotX = 0.0f;
    public float pivotY = 0.0f;
    public PathDataHolder clipPath;

    public VGroup() {
        int i = DefaultTint.MODE;
        this.invalidator = new DispatchingFunction3(this, (byte) 17);
        this.dirty = true;
    }

    /**
     * A path contributes its fill and then its stroke, each only when non-null; any brush that is
     * not a SolidColor turns tinting off. A child group passes on its own tint when both groups
     * can tint, and turns tinting off otherwise. Other node kinds change nothing.
     */
    public final void updateChildTint(VectorNode vectorNode) {
        if (!(vectorNode instanceof VectorPath2)) {
            if (vectorNode instanceof VGroup) {
                VGroup vGroup = (VGroup) vectorNode;
                if (vGroup.canTint && this.canTint) {
                    updateTint(vGroup.tint);
                    return;
                } else {
                    this.canTint = false;
                    this.tint = Color2.UNSPECIFIED;
                    return;
                }
            }
            return;
        }
        VectorPath2 vectorPath2 = (VectorPath2) vectorNode;
        Brush fill = vectorPath2.fill;
        if (this.canTint && fill != null) {
            if (fill instanceof SolidColor) {
                updateTint(((SolidColor) fill).value);
            } else {
                this.canTint = false;
                this.tint = Color2.UNSPECIFIED;
            }
        }
        Brush stroke = vectorPath2.stroke;
        if (!this.canTint || stroke == null) {
            return;
        }
        if (stroke instanceof SolidColor) {
            updateTint(((SolidColor) stroke).value);
        } else {
            this.canTint = false;
            this.tint = Color2.UNSPECIFIED;
        }
    }

    // Keeps a single tint only while every child uses the same solid color.
    public final void updateTint(long j) {
        // 16 is treated as no colour and skipped. The first other colour becomes the tint; later
        // ones must match its red, green and blue, while alpha is not compared. So
        // half-transparent and opaque versions of one red keep a single tint, but any channel
        // difference turns tinting off.
        if (this.canTint && j != 16) {
            long current = this.tint;
            if (current == 16) {
                this.tint = j;
                return;
            }
            int i = DefaultTint.MODE;
            if (Color2.red(current) == Color2.red(j) && Color2.green(current) == Color2.green(j) && Color2.blue(current) == Color2.blue(j)) {
                return;
            }
            this.canTint = false;
            this.tint = Color2.UNSPECIFIED;
        }
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // Builds M = T(translation + pivot) · R · S · T(-pivot), so rotation and scale happen
        // about the pivot and the group then moves by its translation. The array is allocated once
        // and reset to identity on later rebuilds.
        if (this.dirty) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                matrix = Matrix4.identity();
                this.matrix = matrix;
            } else {
                Matrix4.setIdentity(matrix);
            }
            Matrix4.translate(matrix, this.translationX + this.pivotX, this.translationY + this.pivotY);
            float rotation = this.rotation;
            if (matrix.length >= 16) {
                // Rotate about the z axis (degrees to radians)
                double radians = rotation * 0.017453292519943295d;
                float sin = (float) Math.sin(radians);
                float cos = (float) Math.cos(radians);
                float negSin = -sin;
                float m0 = (matrix[0] * cos) + (matrix[4] * sin);
                float m4 = (matrix[0] * negSin) + (matrix[4] * cos);
                float m1 = (matrix[1] * cos) + (matrix[5] * sin);
                float m5 = (matrix[1] * negSin) + (matrix[5] * cos);
                float m2 = (matrix[2] * cos) + (matrix[6] * sin);
                float m6 = (matrix[2] * negSin) + (matrix[6] * cos);
                float m3 = (matrix[3] * cos) + (matrix[7] * sin);
                float m7 = (negSin * matrix[3]) + (cos * matrix[7]);
                matrix[0] = m0;
                matrix[1] = m1;
                matrix[2] = m2;
                matrix[3] = m3;
                matrix[4] = m4;
                matrix[5] = m5;
                matrix[6] = m6;
                matrix[7] = m7;
            }
            float scaleX = this.scaleX;
            float scaleY = this.scaleY;
            if (matrix.length >= 16) {
                matrix[0] *= scaleX;
                matrix[1] *= scaleX;
                matrix[2] *= scaleX;
                matrix[3] *= scaleX;
                matrix[4] *= scaleY;
                matrix[5] *= scaleY;
                matrix[6] *= scaleY;
                matrix[7] *= scaleY;
                // Column 2 is multiplied by 1, so z is left unscaled.
                matrix[8] *= 1.0f;
                matrix[9] *= 1.0f;
                matrix[10] *= 1.0f;
                matrix[11] *= 1.0f;
            }
            Matrix4.translate(matrix, -this.pivotX, -this.pivotY);
            this.dirty = false;
        }
        if (this.pathDirty) {
            // With empty pathData no clip path is built, and the drawing below does not clip.
            if (!this.pathData.isEmpty()) {
                PathDataHolder path = this.clipPath;
                if (path == null) {
                    path = PathFactory.create();
                    this.clipPath = path;
                }
                PathUtils.addToPath(this.pathData, path);
            }
            this.pathDirty = false;
        }
        SessionState state = drawScope.getDrawContext();
        long duration = state.getTotalDuration();
        // save is paired with DrawStates.restore in the finally block, using the value read just
        // before save. The canvas state is therefore restored even if a child's draw throws.
        state.getSessionCallback().save();
        try {
            SessionState session = ((Clock2) state.clock).session;
            float[] matrix = this.matrix;
            if (matrix != null) {
                session.getSessionCallback().concat(matrix);
            }
            PathDataHolder path = this.clipPath;
            if (!this.pathData.isEmpty() && path != null) {
                session.getSessionCallback().clip(path);
            }
            ArrayList children = this.children;
            int size = children.size();
            for (int i = 0; i < size; ++i) {
                ((VectorNode) children.get(i)).draw(drawScope);
            }
        } finally {
            DrawStates.restore(state, duration);
        }
    }

    @Override
    public final Callback3 getListener() {
        return this.listener;
    }

    @Override
    public final void setListener(DispatchingFunction3 listener) {
        this.listener = listener;
    }

    public final void insertChild(int index, VectorNode instance) {
        ArrayList children = this.children;
        // An index inside the list replaces the child there, and any larger index appends.
        // Inserting at 5 into a two-element list puts the node at position 2.
        if (index < children.size()) {
            children.set(index, instance);
        } else {
            children.add(instance);
        }
        this.updateChildTint(instance);
        instance.setListener(this.invalidator);
        this.invalidate();
    }

    @Override
    public final String toString() {
        // Each child's text is tab-prefixed and followed by a newline after the group's name.
        StringBuilder builder = new StringBuilder("VGroup: ");
        builder.append(this.name);
        ArrayList children = this.children;
        int size = children.size();
        for (int i = 0; i < size; ++i) {
            VectorNode child = (VectorNode) children.get(i);
            builder.append("\t");
            builder.append(child.toString());
            builder.append("\n");
        }
        return builder.toString();
    }
}
