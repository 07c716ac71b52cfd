// Stand-in for the ComposeUiNode setter type (a Function2 of node and value, renamed, R8 name): another name of NodeSetter.
package unnamed;

public interface iw1 extends NodeSetter {
}
