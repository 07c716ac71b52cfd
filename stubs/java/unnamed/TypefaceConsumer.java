// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TypefaceConsumer {
    public Object mode;
    public Object texCoordData;
    public Object vertexData;
    public TypefaceConsumer() {}
    public TypefaceConsumer(int p0, int p1, float[] p2, float[] p3) {}
}
