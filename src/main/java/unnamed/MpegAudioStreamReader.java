/*
 * Splits a byte stream of MPEG audio into frames and writes each frame to a track output as one
 * sample. consume runs a three-state machine: state 0 scans for a sync pattern, state 1 collects
 * and parses the four header bytes, and any other state copies the frame body until frameSize
 * bytes, header included, are written. createTracks must run before consume, because consume
 * requires a track output. onTimestamp sets the time of the next frame, and each finished frame
 * moves that time on by one frame duration.
 */
package unnamed;

public final class MpegAudioStreamReader implements SampleReader {
   private final ParsableByteArray headerBuffer = new ParsableByteArray(4);
   private final String trackId;
   private final FrameHeader headerInfo;
   private String language;
   private TrackOutput2 trackOutput;
   /**
    * 0 scans for sync, 1 reads the header, and any other value copies the frame body.
    */
   private int state;
   /**
    * True when the last scanned byte was 0xFF. It is kept across consume calls, so a sync pattern
    * split between two buffers is still found.
    */
   private boolean prevByteSync;
   /**
    * Bytes of the current frame handled so far, header included. It is 2 right after a sync and 4
    * once the header is complete.
    */
   private int bufferPos;
   private boolean formatWritten;
   private int frameSize;
   private long timeUs;
   private long frameDurationUs;

   public MpegAudioStreamReader(String trackId) {
      this.state = 0;
      // Byte 0 of the header always holds 0xFF, the first sync byte, because the scan stores only
      // byte 1 onward.
      this.headerBuffer.getData()[0] = -1;
      this.headerInfo = new FrameHeader();
      // Long.MIN_VALUE + 1 marks an unknown time. Frames are still copied, but they get no sample
      // metadata until onTimestamp supplies a real time.
      this.timeUs = -9223372036854775807L;
      this.trackId = trackId;
   }

   @Override
   public final void seek() {
   }

   @Override
   public final void consume(ParsableByteArray data) {
      // createTracks must have run first to set trackOutput.
      Checks.checkStateNotNull(this.trackOutput);

      outer:
      while(data.bytesLeft() > 0) {
         switch(this.state) {
         case 0:
            // Look for a frame sync: a 0xFF byte followed by a byte with its top three bits set.
            byte[] bytes = data.getData();
            int i = data.getPosition();
            int limit = data.getLimit();

            while(true) {
               if(i < limit) {
                  byte current = bytes[i];
                  boolean isSyncByte = (current & 255) == 255;
                  // For the bytes FF E3, E3 & 0xE0 equals 0xE0, so a sync starts. FF 7F gives no
                  // sync.
                  boolean startedSync = this.prevByteSync && (current & 224) == 224;
                  // This is updated only after startedSync is computed, so the test uses the
                  // previous byte, not the current one.
                  this.prevByteSync = isSyncByte;
                  if(startedSync) {
                     data.setPosition(i + 1);
                     // Cleared so that this byte cannot pair with the next one as a new sync.
                     this.prevByteSync = false;
                     this.headerBuffer.getData()[1] = bytes[i];
                     this.bufferPos = 2;
                     this.state = 1;
                     continue outer;
                  }

                  ++i;
                  continue;
               }

               // No sync was found, so the whole buffer counts as consumed. A trailing 0xFF
               // carries over through prevByteSync.
               data.setPosition(i);
               break;
            }
            break;
         case 1:
            // The header may arrive over several calls, so only the bytes still needed to reach
            // four are copied.
            int headerBytes = Math.min(data.bytesLeft(), 4 - this.bufferPos);
            data.readBytes(this.headerBuffer.getData(), this.bufferPos, headerBytes);
            this.bufferPos += headerBytes;
            if(this.bufferPos >= 4) {
               this.headerBuffer.setPosition(0);
               if(!this.headerInfo.parseHeader(this.headerBuffer.readInt())) {
                  // On an invalid header the state stays 1 with bufferPos 0, so the next four
                  // input bytes, starting at byte 0, are parsed as a header without a new sync
                  // scan.
                  this.bufferPos = 0;
                  this.state = 1;
               } else {
                  this.frameSize = this.headerInfo.frameSize;
                  // The format is sent only once, built from the first valid header. Later headers
                  // change only frameSize.
                  if(!this.formatWritten) {
                     // Multiplying before dividing keeps integer precision. For example, 1152
                     // samples at 44100 Hz gives 1152000000 / 44100 = 26122 µs.
                     this.frameDurationUs = (long)this.headerInfo.samplesPerFrame * 1000000L / (long)this.headerInfo.sampleRate;
                     Builder formatBuilder = new Builder();
                     formatBuilder.setSampleMimeType(this.headerInfo.mimeType);
                     formatBuilder.setLanguage(this.language);
                     formatBuilder.setChannelCount(this.headerInfo.channels);
                     formatBuilder.setMaxInputSize(4096);
                     formatBuilder.setAverageBitrate(this.headerInfo.bitrate);
                     formatBuilder.setSampleRate(this.headerInfo.sampleRate);
                     formatBuilder.setId(this.trackId);
                     Format format = formatBuilder.build();
                     this.trackOutput.format(format);
                     this.formatWritten = true;
                  }

                  this.headerBuffer.setPosition(0);
                  // The four header bytes go into the sample first, so the output frame is whole.
                  OutputUtil.appendData(this.trackOutput, this.headerBuffer, 4);
                  this.state = 2;
               }
            }
            break;
         default:
            // bufferPos is 4 after the header, so frameSize - bufferPos is the number of body
            // bytes still owed.
            int frameBytes = Math.min(data.bytesLeft(), this.frameSize - this.bufferPos);
            OutputUtil.appendData(this.trackOutput, data, frameBytes);
            this.bufferPos += frameBytes;
            if(this.bufferPos >= this.frameSize) {
               // With an unknown time the frame bytes are already appended, but no metadata is
               // committed for them.
               if(this.timeUs != -9223372036854775807L) {
                  this.trackOutput.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                  this.timeUs += this.frameDurationUs;
               }

               this.bufferPos = 0;
               this.state = 0;
            }
         }
      }

   }

   @Override
   public final void createTracks(OutputSink output, TrackInfo idGenerator) {
      idGenerator.generateNewId();
      // The language is stored here and used later when the format is built in consume.
      this.language = idGenerator.getLanguage();
      this.trackOutput = output.track(idGenerator.getTrackId(), 1);
   }

   @Override
   public final void onTimestamp(long pesTimeUs, int flags) {
      // An unknown time is ignored, so the running time from earlier frames is kept.
      if(pesTimeUs != -9223372036854775807L) {
         this.timeUs = pesTimeUs;
      }

   }

   @Override
   public final void reset() {
      // formatWritten, frameSize and frameDurationUs survive a reset, so the format is not sent
      // again.
      this.state = 0;
      this.bufferPos = 0;
      this.prevByteSync = false;
      this.timeUs = -9223372036854775807L;
   }
}
