/*
 * Writes raw PCM audio from an extractor input into a TrackOutput in chunks, giving each run of
 * whole frames a timestamp. The constructor checks the block size and builds the output Format
 * once. queueSample publishes that format and a SampleEvent, resetPosition sets the base time, and
 * feed reads data and emits sample metadata. Bytes that do not fill a whole frame carry over to
 * the next feed call.
 */
package unnamed;

import java.math.RoundingMode;

public final class PcmTrackWriter implements PcmSink {
   public long bytesWritten;
   public int bufferedBytes;
   public long playbackPosition;
   public final int maxInputSize;
   public final Format outputFormat;
   public final OutputQueue output;
   public final TrackOutput trackOutput;
   public final PcmFormat pcmFormat;

   public PcmTrackWriter(OutputQueue output, TrackOutput trackOutput, PcmFormat pcmFormat, String sampleMimeType, int flags) throws ParseException {
      this.output = output;
      this.trackOutput = trackOutput;
      this.pcmFormat = pcmFormat;
      int channels = pcmFormat.channels;
      int sampleRate = pcmFormat.sampleRate;
      // Frame size in bytes: 16-bit stereo gives 16 * 2 / 8 = 4. A blockAlign other than this
      // throws ParseException.
      int frameSize = pcmFormat.bitsPerSample * channels / 8;
      int blockAlign = pcmFormat.blockAlign;
      if (blockAlign != frameSize) {
         throw ParseException.create(null, "Expected block size: " + frameSize + "; got: " + blockAlign);
      }

      int bytesPerSecond = sampleRate * frameSize;
      int bitrate = bytesPerSecond * 8;
      // About a tenth of a second of audio, but at least one frame. At 44100 Hz with 4-byte
      // frames, 176400 bytes per second gives 17640.
      this.maxInputSize = Math.max(frameSize, bytesPerSecond / 10);
      FormatBuilder builder = new FormatBuilder();
      builder.containerMimeType = MimeTypes.l("audio/wav");
      builder.sampleMimeType = MimeTypes.l(sampleMimeType);
      builder.averageBitrate = bitrate;
      builder.peakBitrate = bitrate;
      builder.maxInputSize = this.maxInputSize;
      builder.channelCount = channels;
      int encoding = pcmFormat.encoding;
      // Encoding 0 maps to -1, and any other value is shifted left by two, so 1 becomes 4.
      builder.pcmEncoding = encoding == 0 ? -1 : encoding << 2;
      builder.sampleRate = sampleRate;
      builder.flags = flags;
      this.outputFormat = new Format(builder);
   }

   @Override
   public final void resetPosition(long startTimeUs) {
      // Sets the base timestamp and drops any partial frame and the running frame count.
      this.playbackPosition = startTimeUs;
      this.bufferedBytes = 0;
      this.bytesWritten = 0L;
   }

   @Override
   public final boolean feed(ExtractorInput input, long bytesLeft) {
      // Keeps reading until the chunk reaches maxInputSize or bytesLeft runs out. A -1 from
      // sampleData marks the end of input and is treated as nothing left.
      while(bytesLeft > 0L) {
         int buffered = this.bufferedBytes;
         int target = this.maxInputSize;
         if (buffered >= target) {
            break;
         }

         int toRead = (int)Math.min((long)(target - buffered), bytesLeft);
         int read = this.trackOutput.sampleData(input, toRead, true);
         if (read == -1) {
            bytesLeft = 0L;
         } else {
            this.bufferedBytes += read;
            bytesLeft -= (long)read;
         }
      }

      int blockAlign = this.pcmFormat.blockAlign;
      int frames = this.bufferedBytes / blockAlign;
      if (frames > 0) {
         String tag = Tags.TAG;
         // The frame count is scaled by 1000000 / sampleRate, rounded down, and added to
         // playbackPosition. bytesWritten grows by frames rather than bytes below, so 44100 frames
         // at 44100 Hz add exactly one second.
         long timeUs = this.playbackPosition + Tags.scaleLongValue(this.bytesWritten, 1000000L, (long)this.pcmFormat.sampleRate, RoundingMode.DOWN);
         int size = frames * blockAlign;
         // The leftover partial-frame bytes: 10 buffered bytes with blockAlign 4 give 2 frames, a
         // size of 8 and an offset of 2. That offset is passed to sampleMetadata and kept as the
         // new bufferedBytes.
         int offset = this.bufferedBytes - size;
         this.trackOutput.sampleMetadata(timeUs, 1, size, offset, null);
         this.bytesWritten += (long)frames;
         this.bufferedBytes = offset;
      }

      // True only when the input was fully read or ended.
      return bytesLeft <= 0L;
   }

   @Override
   public final void queueSample(int dataStart, long dataEnd) {
      SampleEvent event = new SampleEvent(this.pcmFormat, 1, dataStart, dataEnd);
      this.output.enqueue(event);
      this.trackOutput.format(this.outputFormat);
      this.trackOutput.d(event.sample);
   }
}
