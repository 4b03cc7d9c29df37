/*
 * Checks frame headers against the stream described by a SeekMap5 and reads each frame's coded
 * number. tryParseHeader matches a two-byte sync word, peeks the rest of the header into a 16-byte
 * DataBuffer and puts the peek position back before parseHeader validates the fields in order and
 * ends with a CRC-8 comparison. readPayloadLength peeks only far enough to read the coded number,
 * multiplying it by maxBlockSize unless the flag bit is set. Checked exceptions leave
 * readPayloadLength unwrapped through sneakyThrow.
 */
package unnamed;

public final class FrameHeaderParser {
    public static final class ValueHolder {
        public long value;
    }

    public static  long readPayloadLength(ExtractorInput extractor, SeekMap5 seekMap) {
        try {
            extractor.resetPeekPosition();
            extractor.advancePeekPosition(1);
            byte[] buffer = new byte[1];
            extractor.readFromBuffer(buffer, 0, 1);
            // Bit 0 of the fetched byte selects the mode: when set, the number is used as read and
            // a 7-byte header is peeked instead of 6.
            boolean variableBlockSize = (buffer[0] & 0x01) == 0x01;
            extractor.advancePeekPosition(2);
            int headerSize = variableBlockSize ? 7 : 6;
            final  DataBuffer frameBuffer = new DataBuffer(headerSize);
            byte[] headerBytes = frameBuffer.getBuffer();

            // 把头字节读进去
            final int totalRead = PeekUtil.peekToLength(extractor, headerBytes, 0, headerSize);
            frameBuffer.setLimit(totalRead);
            // Resetting leaves the caller's next peek starting from the read position again,
            // whatever this method peeked.
            extractor.resetPeekPosition();

            // 解析出 value（固定块大小时按块大小缩放）
            ValueHolder valueHolder = new ValueHolder();
            boolean success = readScaledValue(frameBuffer, seekMap, variableBlockSize, valueHolder);

            // A number that fails to decode becomes a RetriableIOException, which sneakyThrow
            // passes on, like any other Throwable, without wrapping.
            if (!success) {
                throw RetriableIOException.createWithCause(null, null);
            }
            return valueHolder.value;

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static boolean isWithinLimit(DataBuffer frameBuffer, SeekMap5 seekMap, int frameSizeCode) {
        // resolveFrameSize reads one or two more bytes for codes 6 and 7, so this check has to run
        // after the coded number and before the sample-rate bytes, as parseHeader orders it.
        int frameSize = resolveFrameSize(frameBuffer, frameSizeCode);
        return frameSize != -1 && frameSize <= seekMap.maxBlockSize;
    }

    private static boolean checkChecksum(DataBuffer dataBuffer, int flacFrameBlockStartPosition) {
        // The byte at the current position is the stored CRC; the expected CRC-8 runs from the
        // header start up to that byte's index, so this must be the last field read.
        int frameCrc = dataBuffer.readUnsignedByte();
        int frameEndPosition = dataBuffer.getPosition();
        int expectedCrc = ArrayUtil2.crc8(
                dataBuffer.getBuffer(),
                flacFrameBlockStartPosition,
                frameEndPosition - 1,
                0
        );
        return frameCrc == expectedCrc;
    }

    private static boolean readScaledValue(DataBuffer data, SeekMap5 streamInfo, boolean blindSearch, ValueHolder holder) {
        long value;
        try {
            // An invalid encoding surfaces as NumberFormatException and is reported as false; for
            // example with blindSearch false, maxBlockSize 4096 and a read value of 3, holder gets
            // 12288.
            value = data.readUtf8Codepoint();
        } catch (NumberFormatException e) {
            return false;
        }
        holder.value = blindSearch ? value : value * streamInfo.maxBlockSize;
        return true;
    }

    public static boolean parseHeader(
            DataBuffer frameBuffer,
            SeekMap5 seekMap,
            int flacFrameBlockSize,
            ValueHolder valueHolder
    ) {
        int startOffset = frameBuffer.getPosition();
        long verifiableFrameHeader = frameBuffer.readUnsignedInt();
        // 1. 同步字判断
        boolean expectedSync = (verifiableFrameHeader >>> 16) == flacFrameBlockSize;
        if (!expectedSync) return false;
        boolean blindSearch = ((verifiableFrameHeader >>> 16) & 0x01) == 0x01;
        // Bits 12 to 15 give the frame-size code, 8 to 11 the sample-rate code, 4 to 7 the value
        // for matchesBlockSize, 1 to 3 the channel code, and bit 0 must be clear.
        int frameSizeCode = (int) ((verifiableFrameHeader >> 12) & 0xF);
        int sampleRateCode = (int) ((verifiableFrameHeader >> 8) & 0xF);
        int frameChannelCode = (int) ((verifiableFrameHeader >> 1) & 0x7);
        boolean reservedBit = (verifiableFrameHeader & 0x01) == 0x01;
        int frameSampleSize = (int) ((verifiableFrameHeader >> 4) & 0xF);
        // 2. 校验帧头字段
        if (
                !matchesBlockSize(frameSampleSize, seekMap) ||
                        !matchesChannels(frameChannelCode, seekMap) ||
                        reservedBit ||
                        !readScaledValue(frameBuffer, seekMap, blindSearch, valueHolder) ||
                        !isWithinLimit(frameBuffer, seekMap, frameSizeCode) ||
                        !matchesSampleRate(frameBuffer, seekMap, sampleRateCode) ||
                        !checkChecksum(frameBuffer, startOffset)
        ) {
            // The checks above short-circuit left to right, so on the first failure the later
            // fields are never read and the buffer position stops partway through the header.
            return false;
        }
        return true;
    }

    private static boolean matchesBlockSize(int channelMode, SeekMap5 streamInfo) {
        // Codes 0 to 7 must equal channelMode minus one; codes 8 to 10 pass only when channelMode
        // is 2, so a stream with channelMode 2 accepts 1, 8, 9 and 10, and 11 or more never pass.
        if (channelMode <= 7) {
            return channelMode == streamInfo.channelMode - 1;
        } else {
            return channelMode <= 10 && streamInfo.channelMode == 2;
        }
    }

    private static boolean matchesSampleRate(DataBuffer dataBuffer, SeekMap5 streamInfo, int sampleRateCode) {
        int expectedSampleRate = streamInfo.sampleRate;
        // Code 0 accepts any stream, codes 1 to 11 are compared with bitsPerSample, 12 reads one
        // byte in thousands (44 gives 44000), 13 reads 16 bits as is, 14 reads 16 bits times ten,
        // and 15 fails.
        if (sampleRateCode == 0x00) {
            return true;
        }
        if (sampleRateCode <= 0x0B) {
            return sampleRateCode == streamInfo.bitsPerSample;
        }
        if (sampleRateCode == 0x0C) {
            int readValue = dataBuffer.readUnsignedByte() * 1000;
            return readValue == expectedSampleRate;
        }
        if (sampleRateCode <= 0x0E) {
            int readValue = dataBuffer.readUnsignedShort();
            if (sampleRateCode == 0x0E) {
                readValue *= 10;
            }
            return readValue == expectedSampleRate;
        }
        // 超出范围，直接判失败
        return false;
    }

    private static boolean matchesChannels(int channelMode, SeekMap5 streamInfo) {
        // Code 0 accepts any stream; any other code must equal channelCount exactly.
        if (channelMode == 0) {
            return true;
        }
        return channelMode == streamInfo.channelCount;
    }

    public static boolean tryParseHeader(ExtractorInput extractorInput, SeekMap5 seekMap2, int flacFrameBlockStartSync, ValueHolder valueHolder) {
        long position = extractorInput.getPeekPosition();
        byte[] syncBuffer = new byte[2];
        extractorInput.readFromBuffer(syncBuffer, 0, 2);
        int actualSync = ((syncBuffer[0] & 0xFF) << 8) | (syncBuffer[1] & 0xFF);
        // 检查实际同步码与期望是否一致
        if (actualSync != flacFrameBlockStartSync) {
            // Resetting goes back to the read position, then advancing by the saved difference
            // restores the peek position held on entry; for example read position 100 and entry
            // peek 130 give a reset to 100 and an advance of 30.
            extractorInput.resetPeekPosition();
            int advanceLength = (int) (position - extractorInput.getPosition());
            extractorInput.advancePeekPosition(advanceLength);
            return false;
        }
        DataBuffer header = new DataBuffer(16);
        // The sync bytes stay at the front of the buffer, so parseHeader's first unsigned int
        // covers the sync word plus the next two header bytes.
        System.arraycopy(syncBuffer, 0, header.getBuffer(), 0, 2);
        int headerLength = PeekUtil.peekToLength(extractorInput, header.getBuffer(), 2, 14);
        header.setLimit(headerLength);
        // 复原读指针
        extractorInput.resetPeekPosition();
        int advanceLength = (int) (position - extractorInput.getPosition());
        extractorInput.advancePeekPosition(advanceLength);
        return parseHeader(header, seekMap2, flacFrameBlockStartSync, valueHolder);
    }

    /**
     * For example code 4 gives 576 << 2 = 2304, code 12 gives 256 << 4 = 4096, and code 0 gives
     * -1, which isWithinLimit rejects.
     */
    public static int resolveFrameSize(DataBuffer buffer, int blockCode) {
        switch (blockCode) {
            case 0x06:
                // 明确给出8或16位帧长度值
                return buffer.readUnsignedByte() + 1;
            case 0x07:
                return buffer.readUnsignedShort() + 1;
            case 0x01:
                // 固定192
                return 192;
            default:
                // 256 << (n-8), 8<=n<=15
                if (blockCode >= 8 && blockCode <= 15) {
                    return 256 << (blockCode - 8);
                }
                // 576 << (n-2), 2<=n<=5
                if (blockCode >= 2 && blockCode <= 5) {
                    return 576 << (blockCode - 2);
                }
                return -1; // 保留或未支持
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
