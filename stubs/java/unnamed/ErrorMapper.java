// Stand-in for a renamed annotation-value holder of an outside encoder library: made with an int, which nothing reads back.
package unnamed;

public class ErrorMapper {
    public ErrorMapper(int value) {
    }
}
