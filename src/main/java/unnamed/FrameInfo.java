/*
 * Declares three getters: a long delay, a dd0 anchor and a float alpha.
 */
package unnamed;

public interface FrameInfo {
    long getDelay();

    dd0 getAnchor();

    float getAlpha();
}
