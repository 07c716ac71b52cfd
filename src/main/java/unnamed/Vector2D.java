/*
 * Two-component float vector for VectorBase, read and written by index. Indices other than 0 and 1
 * read as 0 and are ignored on write. newInstance returns a fresh zero vector, not a copy.
 */
package unnamed;

public final class Vector2D extends VectorBase {
    public float v1;
    public float v2;

    public Vector2D(float f, float f2) {
        this.v1 = f;
        this.v2 = f2;
    }

    @Override
    public final float get(int i) {
        // For example, get(0) returns v1, get(1) returns v2 and get(5) returns 0.0.
        if (i == 0) {
            return this.v1;
        }

        if (i != 1) {
            return 0.0f;
        }

        return this.v2;
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final VectorBase newInstance() {
        return new Vector2D(0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final void set(float f, int i) {
        if (i == 0) {
            this.v1 = f;
        } else {
            if (i != 1) {
                return;
            }
            this.v2 = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Vector2D can match; a different VectorBase with the same values does not.
        if (obj instanceof Vector2D) {
            Vector2D other = (Vector2D) obj;

            if (other.v1 == this.v1 && other.v2 == this.v2) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the components as 31 × hash(v1) + hash(v2), so swapping them changes the hash.
        return Float.hashCode(this.v2) + (Float.hashCode(this.v1) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
