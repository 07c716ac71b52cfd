// Stand-in for a renamed annotation-value holder of an outside encoder library: keeps the int it is made with.
package unnamed;

public class ErrorMapper {
    public ErrorMapper(int value) {
    }
}
