// Stand-in for Media3 Id3Frame: the base of ID3 metadata frames, carrying the frame id.
package unnamed;

public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
