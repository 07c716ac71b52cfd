// Stand-in for a renamed Compose source-information value (the code only passes it along).
package unnamed;

public interface SourceInfo {
}
