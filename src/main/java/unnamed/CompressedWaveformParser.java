/*
 * Parses a binary stream into a list of Mesh objects, or returns null on any unexpected or
 * out-of-range value. A header gives an encoding tag: one tag means the rest is raw-deflate data
 * inflated into a fresh reader, another means it follows uncompressed. The body is a run of
 * size-prefixed boxes; boxes of one type are decoded into a Mesh and all others are skipped. Each
 * mesh has a float coordinate table, vertices of five bit-packed zig-zag delta indices into that
 * table, and submeshes whose bit-packed indices select vertices, split into 3 position floats and
 * 2 texture floats.
 */
package unnamed;

import java.util.ArrayList;
import java.util.zip.Inflater;

public abstract class CompressedWaveformParser {
    public static final int ZERO = 0;
    /**
     * Natural log of 2, used to turn Math.log into log base 2 for bit widths.
     */
    public static final double LN_2 = Math.log(2.0d);

    public static ArrayList parseWaveforms(ByteStreamReader byteStreamReader) {
        ByteStreamReader reader;
        boolean z;
        // The first byte must be zero, otherwise the data is rejected before anything else is
        // read.
        if (byteStreamReader.readUnsignedByte() != 0) {
            return null;
        }
        byteStreamReader.skipBytes(7);
        int encoding = byteStreamReader.readInt();
        if (encoding == 1684433976) {
            reader = new ByteStreamReader();
            // Inflater(true) expects raw deflate data with no zlib header; end() runs on both the
            // success and the exception path so the native inflater is always released.
            Inflater inflater = new Inflater(true);
            try {
                z = Tags.inflate(byteStreamReader, reader, inflater);
                inflater.end();
            } catch (Throwable th) {
                inflater.end();
                throw th;
            }
            if (!z) {
                return null;
            }
        } else {
            if (encoding != 1918990112) {
                return null;
            }
            reader = byteStreamReader;
        }
        // From here on reader is either the inflated copy or the original stream, and the box walk
        // uses its position and limit.
        int position = reader.position;
        int limit = reader.limit;
        ArrayList arrayList = new ArrayList();
        while (position < limit) {
            // The size counts from the box start, e.g. a box at position 16 with size 40 ends at
            // 56; a size of zero or less, or one running past the limit, rejects the whole input.
            int next = reader.readInt() + position;
            if (next <= position || next > limit) {
                return null;
            }
            if (reader.readInt() == 1835365224) {
                Mesh mesh = null;
                parse:
                {
                    int coordinateCount = reader.readInt();
                    if (coordinateCount <= 0 || coordinateCount > 10000) {
                        break parse;
                    }
                    float[] coordinates = new float[coordinateCount];
                    for (int i = 0; i < coordinateCount; i++) {
                        coordinates[i] = Float.intBitsToFloat(reader.readInt());
                    }
                    int vertexCount = reader.readInt();
                    if (vertexCount <= 0 || vertexCount > 32000) {
                        break parse;
                    }
                    // Bits per coordinate index are ceil(log2(2 × count)), allowing for signed
                    // deltas, e.g. 100 coordinates gives log2(200) ≈ 7.64, so 8 bits.
                    int coordinateBits = (int) Math.ceil(Math.log(coordinateCount * 2.0d) / LN_2);
                    byte[] data = reader.data;
                    BitReader bitReader = new BitReader(data.length, data);
                    // The bit reader covers the whole byte array and starts at the reader's
                    // current byte offset converted to bits; reader.position is not advanced by
                    // it, which is why the box end is set explicitly below.
                    bitReader.setPosition(reader.position * 8);
                    int[] lastIndices = new int[5];
                    float[] vertices = new float[vertexCount * 5];
                    int vertexOffset = 0;
                    for (int vertex = 0; vertex < vertexCount; vertex++) {
                        for (int component = 0; component < 5; component++) {
                            int encoded = bitReader.readBits(coordinateBits);
                            // zig-zag encoded delta to the previous index of this component
                            int index = lastIndices[component] + ((-(encoded & 1)) ^ (encoded >> 1));
                            // Each of the five components keeps its own running index from 0, e.g.
                            // encoded 4 adds 2 and encoded 5 subtracts 3; an index outside the
                            // table aborts this mesh and so the whole parse.
                            if (index >= coordinateCount || index < 0) {
                                break parse;
                            }
                            vertices[vertexOffset] = coordinates[index];
                            lastIndices[component] = index;
                            vertexOffset++;
                        }
                    }
                    // Rounds the bit position up to a byte boundary, e.g. 83 becomes 88, before
                    // reading the 32-bit submesh count.
                    bitReader.setPosition((bitReader.getPosition() + 7) & -8);
                    int subMeshCount = bitReader.readBits(32);
                    if (subMeshCount <= 0) {
                        break parse;
                    }
                    TypefaceConsumer[] subMeshes = new TypefaceConsumer[subMeshCount];
                    for (int subMesh = 0; subMesh < subMeshCount; subMesh++) {
                        int id = bitReader.readBits(8);
                        int mode = bitReader.readBits(8);
                        int indexCount = bitReader.readBits(32);
                        if (indexCount <= 0 || indexCount > 128000) {
                            break parse;
                        }
                        // Same width rule as for coordinates, but sized by vertex count, e.g. 1000
                        // vertices gives log2(2000) ≈ 10.97, so 11 bits.
                        int vertexBits = (int) Math.ceil(Math.log(vertexCount * 2.0d) / LN_2);
                        float[] positions = new float[indexCount * 3];
                        float[] textureCoordinates = new float[indexCount * 2];
                        // The running vertex index restarts at 0 for each submesh and accumulates
                        // zig-zag deltas across its indices.
                        int vertexIndex = 0;
                        for (int i = 0; i < indexCount; i++) {
                            int encoded = bitReader.readBits(vertexBits);
                            vertexIndex += (-(encoded & 1)) ^ (encoded >> 1);
                            if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                                break parse;
                            }
                            // Each selected vertex's five floats are split: the first three go to
                            // positions and the last two to texture coordinates.
                            int positionOffset = i * 3;
                            int vertexStart = vertexIndex * 5;
                            positions[positionOffset] = vertices[vertexStart];
                            positions[positionOffset + 1] = vertices[vertexStart + 1];
                            positions[positionOffset + 2] = vertices[vertexStart + 2];
                            int textureOffset = i * 2;
                            textureCoordinates[textureOffset] = vertices[vertexStart + 3];
                            textureCoordinates[textureOffset + 1] = vertices[vertexStart + 4];
                        }
                        subMeshes[subMesh] = new TypefaceConsumer(id, mode, positions, textureCoordinates);
                    }
                    mesh = new Mesh(subMeshes);
                }
                // A null mesh means some check broke out of the labeled block, and one bad mesh
                // rejects the entire result.
                if (mesh == null) {
                    return null;
                }
                arrayList.add(mesh);
            }
            // Jumping to the computed box end skips unread bytes and any box of another type,
            // whatever the bit reader consumed.
            reader.setPosition(next);
            position = next;
        }
        return arrayList;
    }
}
