// Stand-in for Compose's runtime-shader holder (renamed): the android RuntimeShader whose uniforms the code sets.
package unnamed;

public class ShaderBinder {
    public android.graphics.RuntimeShader shader;
    public ShaderBinder() {}
}
