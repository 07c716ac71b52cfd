/*
 * Holds a shader's content origin, content size, buffer size and maximum radius. When invoked with
 * a ShaderBinder, it writes these as float uniforms on the binder's shader and returns Unit. The
 * values are fixed at construction, so repeated invocations write the same uniforms each time.
 */
package unnamed;

import kotlin.Unit;

public final class ShaderParams implements Callback3 {
    public final float originX;
    public final float contentWidth;
    public final float contentHeight;
    public final float bufferWidth;
    public final float bufferHeight;
    public final float maxRadius;
    public final byte kind;

    public ShaderParams(float originX, float contentWidth, float contentHeight, float bufferWidth, float bufferHeight, float maxRadius, byte kind) {
        this.kind = kind;
        this.originX = originX;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.bufferWidth = bufferWidth;
        this.bufferHeight = bufferHeight;
        this.maxRadius = maxRadius;
    }

    @Override
    public Object invoke(Object target) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final float maxRadius = this.maxRadius;
        final float bufferHeight = this.bufferHeight;
        final float bufferWidth = this.bufferWidth;
        final float contentHeight = this.contentHeight;
        final float contentWidth = this.contentWidth;
        final float originX = this.originX;
        // target must be a ShaderBinder, because any other type fails the cast before any uniform
        // is written.
        ShaderBinder binder = (ShaderBinder)target;
        // Every value of kind writes the same four uniforms in the same order, so kind does not
        // change the result.
        switch (kind) {
            case 0: {
                // Both components of contentOrigin come from originX, so originX 12 gives (12,
                // 12).
                binder.shader.setFloatUniform("contentOrigin", originX, originX);
                binder.shader.setFloatUniform("contentSize", contentWidth, contentHeight);
                binder.shader.setFloatUniform("bufferSize", bufferWidth, bufferHeight);
                binder.shader.setFloatUniform("maxRadius", maxRadius);
                return unit;
            }
            default: {
                binder.shader.setFloatUniform("contentOrigin", originX, originX);
                binder.shader.setFloatUniform("contentSize", contentWidth, contentHeight);
                binder.shader.setFloatUniform("bufferSize", bufferWidth, bufferHeight);
                binder.shader.setFloatUniform("maxRadius", maxRadius);
                return unit;
            }
        }
    }
}
