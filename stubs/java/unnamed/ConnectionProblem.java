// Stand-in for a marker type the code only names (renamed): a connection problem.
package unnamed;

public interface ConnectionProblem {
}
