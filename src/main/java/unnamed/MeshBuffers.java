package unnamed;

import java.nio.FloatBuffer;

/**
 * Converts the vertex and texture arrays into float buffers and maps the source mode to a byte
 * draw mode: 1 to 5, 2 to 6, and any other value to 4.
 */
public final class MeshBuffers {
    public final int vertexCount;
    public final FloatBuffer vertices;
    public final FloatBuffer texCoords;
    public final byte drawMode;

    public MeshBuffers(TypefaceConsumer typefaceConsumer) {

        float[] vertexData = (float[]) typefaceConsumer.vertexData;
        // Three floats per vertex, with integer division, so trailing floats are dropped; 10
        // floats give 3 vertices.
        this.vertexCount = vertexData.length / 3;
        this.vertices = FloatBufferUtils.create(vertexData);
        this.texCoords = FloatBufferUtils.create((float[]) typefaceConsumer.texCoordData);

        switch (typefaceConsumer.mode) {
            case 1:
                this.drawMode = (byte) 5;
                break;
            case 2:
                this.drawMode = (byte) 6;
                break;
            default:
                this.drawMode = (byte) 4;
                break;
        }
    }
}
