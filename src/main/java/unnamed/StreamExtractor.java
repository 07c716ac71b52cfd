/*
 * Reads an Ogg stream whose payload is FLAC, Vorbis or Opus. sniffHeader peeks the first page and
 * installs the matching StreamReader. read then drives that reader through a state machine: it
 * parses the codec headers, picks an OggSeeker, publishes the format and seek map once, and writes
 * packets out as samples. init must supply the OutputQueue before read is called. seek clears the
 * buffered page state and sets a new granule target for the reader.
 */
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

public final class StreamExtractor implements Extractor {
    public OutputQueue output;
    public StreamReader streamReader;
    public boolean streamReaderInitialized;

    @Override // unnamed.Extractor
    public final void init(OutputQueue output) {
        this.output = output;
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws EOFException, ParseException {
        // getClass throws NullPointerException here if init has not been called.
        this.output.getClass();
        if (this.streamReader == null) {
            // On the first call there is no reader, so the stream is sniffed. resetPeekPosition
            // rewinds the peeked bytes so parsing starts at the beginning. An unrecognized stream
            // raises ParseException.
            if (sniffHeader(extractorInput)) {
                extractorInput.resetPeekPosition();
            } else {
                throw ParseException.create(null, "Failed to determine bitstream type");
            }
        }
        if (!this.streamReaderInitialized) {
            // One-time wiring: a single track is declared and the track list is closed. The reader
            // then receives the output and the track, and reset(true) runs before any state is
            // handled.
            TrackOutput trackOutput = this.output.track(0, 1);
            this.output.endTracks();
            StreamReader reader = this.streamReader;
            reader.output = this.output;
            reader.trackOutput = trackOutput;
            reader.reset(true);
            this.streamReaderInitialized = true;
        }
        StreamReader reader2 = this.streamReader;
        OggPacket oggPacket = reader2.oggPacket;
        ByteStreamReader byteStreamReader = oggPacket.packetArray;
        reader2.trackOutput.getClass();
        String deviceInfo = Tags.deviceInfo;
        // 0: reading headers, 1: skipping headers, 2: reading payload, 3: end of input
        switch (reader2.state) {
            case 0:
                while (true) {
                    // State 0 loops packet by packet. When readHeaders returns true, more header
                    // packets follow and payloadStartPosition moves past each one. When it returns
                    // false, the headers are done. A failed populate means the input has ended.
                    if (oggPacket.populate(extractorInput)) {
                        // The size of the packet just read is kept, so state 2 uses this
                        // already-buffered packet instead of reading a new one.
                        reader2.lengthOfReadPacket = extractorInput.getPosition() - reader2.payloadStartPosition;
                        if (reader2.readHeaders(byteStreamReader, reader2.payloadStartPosition, reader2.setupData)) {
                            reader2.payloadStartPosition = extractorInput.getPosition();
                        } else {
                            Format format = (Format) reader2.setupData.format;
                            reader2.sampleRate = format.sampleRate;
                            if (!reader2.formatSet) {
                                reader2.trackOutput.format(format);
                                reader2.formatSet = true;
                            }
                            // A seeker supplied by header parsing wins. If the input length is
                            // unknown (-1), UnseekableSeeker is used. Otherwise DefaultSeeker gets
                            // the payload start, the total length, the current page's size and
                            // granule, and header flag 4.
                            SetupSeeker setupSeeker = (SetupSeeker) reader2.setupData.oggSeeker;
                            if (setupSeeker != null) {
                                reader2.oggSeeker = setupSeeker;
                            } else if (extractorInput.getLength() == -1) {
                                reader2.oggSeeker = new UnseekableSeeker();
                            } else {
                                OggPageReader oggPageReader = oggPacket.pageHeader;
                                reader2.oggSeeker = new DefaultSeeker(reader2, reader2.payloadStartPosition, extractorInput.getLength(), oggPageReader.headerSize + oggPageReader.payloadSize, oggPageReader.granulePosition, (oggPageReader.headerType & 4) != 0);
                            }
                            reader2.state = 2;
                            byte[] data = byteStreamReader.data;
                            // After the headers, the packet buffer grows to at least 65025 bytes.
                            // Its contents are kept and its current limit is passed on.
                            if (data.length != 65025) {
                                byte[] copyOf = Arrays.copyOf(data, Math.max(65025, byteStreamReader.limit));
                                byteStreamReader.replaceData(byteStreamReader.limit, copyOf);
                            }
                            return 0;
                        }
                    } else {
                        reader2.state = 3;
                        return -1;
                    }
                }
            case 1:
                // State 1 skips directly past the header bytes counted by payloadStartPosition,
                // which is cast to int.
                extractorInput.skipFully((int) reader2.payloadStartPosition);
                reader2.state = 2;
                return 0;
            case 2:
                // A non-negative seeker result is a byte position: it is returned through
                // positionHolder with result 1. A value below -1 encodes a granule; for example,
                // -7 calls onSeekEnd(5). A result of -1 continues with packet reading.
                long seekPosition = reader2.oggSeeker.read(extractorInput);
                if (seekPosition >= 0) {
                    positionHolder.position = seekPosition;
                    return 1;
                }
                if (seekPosition < -1) {
                    reader2.onSeekEnd(-(seekPosition + 2));
                }
                // The seek map and the duration are published only on the first pass through state
                // 2.
                if (!reader2.seekMapSet) {
                    SeekMap seekMap = reader2.oggSeeker.createSeekMap();
                    seekMap.getClass();
                    reader2.output.seekMap(seekMap);
                    reader2.trackOutput.durationUs(seekMap.getDurationUs());
                    reader2.seekMapSet = true;
                }
                if (reader2.lengthOfReadPacket <= 0 && !oggPacket.populate(extractorInput)) {
                    reader2.state = 3;
                    return -1;
                }
                reader2.lengthOfReadPacket = 0L;
                long granules = reader2.preparePayload(byteStreamReader);
                // A sample is written only when the granule count is non-negative and
                // currentGranule plus that count reaches targetGranule. Its time converts
                // currentGranule to microseconds; for example, 96000 at 48000 Hz gives 2000000.
                // Setting targetGranule to -1 clears the target.
                if (granules >= 0) {
                    long currentGranule = reader2.currentGranule;
                    if (currentGranule + granules >= reader2.targetGranule) {
                        long timeUs = (currentGranule * 1000000) / reader2.sampleRate;
                        reader2.trackOutput.sampleData(byteStreamReader.limit, byteStreamReader);
                        reader2.trackOutput.sampleMetadata(timeUs, 1, byteStreamReader.limit, 0, null);
                        reader2.targetGranule = -1L;
                    }
                }
                // The count is added even when no sample was written, so currentGranule keeps
                // advancing through packets that were held back.
                reader2.currentGranule += granules;
                return 0;
            case 3:
                return -1;
            default:
                ThrowHelper.illegalState();
                return 0;
        }
    }

    @Override // unnamed.Extractor
    public final void release() {
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        StreamReader reader = this.streamReader;
        if (reader != null) {
            OggPacket oggPacket = reader.oggPacket;
            OggPageReader oggPageReader = oggPacket.pageHeader;
            // Resetting the page header, the packet buffer and the segment index drops any partly
            // read page, so reading starts fresh at the new position.
            oggPageReader.headerType = 0;
            oggPageReader.granulePosition = 0L;
            oggPageReader.segmentCount = 0;
            oggPageReader.headerSize = 0;
            oggPageReader.payloadSize = 0;
            oggPacket.packetArray.reset(0);
            oggPacket.currentSegmentIndex = -1;
            oggPacket.populated = false;
            // A seek to byte 0 restarts the reader. reset receives true only while no seek map has
            // been published.
            if (position == 0) {
                reader.reset(!reader.seekMapSet);
                return;
            }
            // Once the headers are read, the target granule is the time scaled by the sample rate.
            // For example, 48000 Hz and 2500000 us give 120000. The seeker starts toward it and
            // state 2 resumes. During header reading, only the cleared buffers change.
            if (reader.state != 0) {
                long targetGranule = reader.targetGranule = (reader.sampleRate * timeUs) / 1000000;
                OggSeeker oggSeeker = reader.oggSeeker;
                String deviceInfo = Tags.deviceInfo;
                oggSeeker.startSeek(targetGranule);
                reader.state = 2;
            }
        }
    }

    @Override // unnamed.Extractor
    public final boolean sniff(ExtractorInput extractorInput) throws EOFException {
        // A ParseException while probing becomes false, but EOFException still propagates. A
        // successful sniff also installs the stream reader.
        try {
            return sniffHeader(extractorInput);
        } catch (ParseException unused) {
            return false;
        }
    }

    public final boolean sniffHeader(ExtractorInput extractorInput) throws EOFException, ParseException {
        OggPageReader oggPageReader = new OggPageReader();
        // The first page is peeked and must have header flag 2 set. Then at most 8 payload bytes
        // are peeked for identification.
        if (oggPageReader.readHeader(extractorInput, true) && (oggPageReader.headerType & 2) == 2) {
            int min = Math.min(oggPageReader.payloadSize, 8);
            ByteStreamReader byteStreamReader = new ByteStreamReader(min);
            extractorInput.peekFully(byteStreamReader.data, 0, min);
            byteStreamReader.setPosition(0);
            // The checks run in the order FLAC, Vorbis, Opus, each reading from position 0. FLAC
            // needs at least 5 bytes, a first byte of 127 and the expected 32-bit value. A Vorbis
            // check that throws counts as no match.
            if (byteStreamReader.bytesLeft() >= 5 && byteStreamReader.readUnsignedByte() == 127 && byteStreamReader.readUnsignedInt() == 1179402563L) {
                this.streamReader = new FlacStreamReader();
            } else {
                byteStreamReader.setPosition(0);
                boolean isVorbis = false;
                try {
                    isVorbis = VorbisHeaders.verifyHeader(1, byteStreamReader, true);
                } catch (ParseException unused) {
                    // not a Vorbis identification header
                }
                if (isVorbis) {
                    this.streamReader = new VorbisStreamReader();
                } else {
                    byteStreamReader.setPosition(0);
                    if (OpusStreamReader.verifyBitstreamType(byteStreamReader, OpusStreamReader.OPUS_SIGNATURE)) {
                        this.streamReader = new OpusStreamReader();
                    } else {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
