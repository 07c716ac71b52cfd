// Stand-in for the ML Kit detector interface (R8 name): a detector that is closed when no longer used.
package unnamed;

public interface em4 {
    void close();
}
