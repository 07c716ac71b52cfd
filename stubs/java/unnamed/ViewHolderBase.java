// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ViewHolderBase {
    public Object drawing;
    public Object view;
    public ViewHolderBase() {}
}
