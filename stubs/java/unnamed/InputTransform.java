// Stand-in for Compose's text-field InputTransformation (renamed): a plain one for secure fields.
package unnamed;

public class InputTransform {
    public InputTransform() {}
}
