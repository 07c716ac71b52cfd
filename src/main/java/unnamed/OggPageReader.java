/*
 * Reads Ogg page headers from an ExtractorInput by peeking, not consuming. readHeader fills the
 * header fields and segment sizes of the page at the peek position. skipToPageStart advances the
 * read position to the next capture pattern. Both methods share scratch, and each call resets the
 * part it uses. With quiet set, end of input gives false instead of an exception.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageReader {
    public short headerType;
    public int headerSize;
    public long granulePosition;
    public int payloadSize;
    public short segmentCount;
    /**
     * A page lists at most 255 segments, since the count is one unsigned byte.
     */
    public final int[] segmentSizes = new int[255];
    public final ByteStreamReader scratch = new ByteStreamReader(255);

    public final boolean readHeader(ExtractorInput extractorInput, boolean quiet) throws EOFException, ParserException {
        // The fields are cleared first, so a false return leaves zeros rather than values from the
        // last page.
        this.headerType = 0;
        this.granulePosition = 0L;
        this.segmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;

        final ByteStreamReader scratch = this.scratch;
        // The fixed header is 27 bytes: 4 capture, 1 version, 1 type, 8 granule, 4 serial, 4
        // sequence, 4 checksum and 1 segment count.
        scratch.reset(27);
        boolean peeked;
        try {
            // peekFully declares no checked exception; this keeps the EOFException handler legal
            if (false) {
                throw (EOFException) null;
            }
            peeked = extractorInput.peekFully(scratch.data, 0, 27, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
            peeked = false;
        }

        if (peeked && scratch.readUnsignedInt() == 1332176723L) { // "OggS"
            // A non-zero version throws only when not quiet. In quiet mode it falls through to
            // return false.
            if (scratch.readUnsignedByte() != 0) {
                if (!quiet) {
                    throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
                }
            } else {
                this.headerType = (short) scratch.readUnsignedByte();
                this.granulePosition = scratch.readLittleEndianLong();
                scratch.readLittleEndianUnsignedInt(); // skip bitstream serial number
                scratch.readLittleEndianUnsignedInt(); // skip page sequence number
                scratch.readLittleEndianUnsignedInt(); // skip checksum

                int count = scratch.readUnsignedByte();
                this.segmentCount = (short) count;
                // The header size is the 27 fixed bytes plus one lacing byte per segment, so 3
                // segments give 30.
                this.headerSize = count + 27;

                // scratch is reused for the lacing table, which is peeked from the bytes that
                // follow the fixed header.
                scratch.reset(count);
                boolean segmentsPeeked;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    segmentsPeeked = extractorInput.peekFully(scratch.data, 0, segmentCount, quiet);
                } catch (EOFException e) {
                    if (!quiet) {
                        throw e;
                    }
                    segmentsPeeked = false;
                }
                if (segmentsPeeked) {
                    for (int i = 0; i < this.segmentCount; i++) {
                        int s = scratch.readUnsignedByte();
                        this.segmentSizes[i] = s;
                        // payloadSize is the sum of the lacing values. For example, 255, 255 and
                        // 10 give 520 payload bytes.
                        this.payloadSize += s;
                    }
                    return true;
                }
            }
        }

        return false;
    }

    public final boolean skipToPageStart(ExtractorInput extractorInput, long limit) {
        // The read and peek positions must match, so that resetPeekPosition below rewinds exactly
        // to the found page.
        Assertions.checkArgument(extractorInput.getPosition() == extractorInput.getPeekPosition());

        ByteStreamReader scratch = this.scratch;
        scratch.reset(4);

        // A full pattern needs 4 bytes before limit, and -1 means no limit. Each failed match
        // skips one byte, so the search moves one byte at a time.
        while (limit == -1 || extractorInput.getPosition() + 4 < limit) {
            boolean eof = false;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                eof = extractorInput.peekFully(scratch.data, 0, 4, true);
            } catch (java.io.EOFException e) {
                // treated as no more data
            }

            if (!eof) break;

            scratch.setPosition(0);

            if (scratch.readUnsignedInt() == 1332176723L) {
                // The 4 peeked bytes are given back, so the next readHeader starts at the capture
                // pattern.
                extractorInput.resetPeekPosition();
                return true;
            }

            extractorInput.skipFully(1);
        }

        // When no pattern is found, the input is skipped one byte at a time up to limit or the end
        // of input.
        while (limit == -1 || extractorInput.getPosition() < limit) {
            int skip = extractorInput.skip(1);
            if (skip == -1) break;
        }

        return false;
    }
}
