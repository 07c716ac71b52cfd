/*
 * Immutable value object for one navigation gesture sample: swipe edge, progress, touch
 * coordinates and frame time. It has field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class NavigationEvent {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public NavigationEvent(int i, float f, float f2, float f3, long j) {
        this.swipeEdge = i;
        this.progress = f;
        this.touchX = f2;
        this.touchY = f3;
        this.frameTimeMillis = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        // Floats are compared with !=, so two events holding NaN are never equal, while 0.0 and
        // -0.0 compare equal.
        if (this.touchX != navigationEvent.touchX || this.touchY != navigationEvent.touchY || this.progress != navigationEvent.progress || this.swipeEdge != navigationEvent.swipeEdge || this.frameTimeMillis != navigationEvent.frameTimeMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int strengthenBoundOffset;
        strengthenBoundOffset = Long.hashCode(this.frameTimeMillis);
        // touchX, touchY, progress and swipeEdge are folded in that order with multiplier 31
        // through the StringBuilders helpers, and the frame time's Long hash is added at the end.
        return strengthenBoundOffset + StringBuilders.hashInt(this.swipeEdge, StringBuilders.hashFloat(this.progress, StringBuilders.hashFloat(this.touchY, Float.hashCode(this.touchX) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ')';
    }
}
