/*
 * Demultiplexes an MPEG program stream one step per read call. Each call returns 0 to be called
 * again, 1 after storing a new byte position in the FetchSettings argument, or -1 at the end. When
 * the input length is known, the first calls measure the duration through durationReader by
 * finding a pack timestamp near the end and near the start. Only after that is a seek map
 * published, either a TimestampSeeker's or a plain SeekMap. Pack and system headers are then
 * skipped, and each PES packet is routed by stream id to an ElementaryStreamReader; all of these
 * share timestampAdjuster, which seek may reset.
 */
package unnamed;

import android.util.SparseArray;

import java.util.List;

public final class PsExtractor implements Extractor {
    /**
     * Shared by every ElementaryStreamReader created here, so a reset in seek affects all tracks
     * at once.
     */
    public final TimestampAdjuster timestampAdjuster;
    public final ParsableByteArray scratch;
    /**
     * Maps a stream id (the low byte of the start code) to its ElementaryStreamReader; entries are
     * added only while searchComplete is false.
     */
    public final SparseArray payloadReaders;
    public final TimestampReader durationReader;

    /**
     * Set on the first call after the duration phase, so the seek map is sent to output only once.
     */
    public boolean outputStarted;
    public ExtractorOutput output;
    public boolean hasAudio;
    public boolean hasVideo;
    public TimestampSeeker seeker;
    /**
     * Once true, unmapped stream ids get no reader and their packets are skipped.
     */
    public boolean searchComplete;
    /**
     * Input position of the most recently seen new audio, private or video stream; the track
     * search ends 8192 bytes past it once both audio and video are present.
     */
    public long firstPesPosition;

    public PsExtractor() {
        this.timestampAdjuster = new TimestampAdjuster(0L);
        this.scratch = new ParsableByteArray(4096);
        this.payloadReaders = new SparseArray<>();
        this.durationReader = new TimestampReader(0);
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        // Peeks a 14-byte pack header, requiring the pack start code 0x000001BA (442) and fixed
        // bit patterns in bytes 4, 6, 8, 9 and 12.
        byte[] scratchBytes = new byte[14];
        DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
        input.peekFully(scratchBytes, 0, 14, false);
        int startCode = ((scratchBytes[0] & 255) << 24) | ((scratchBytes[1] & 255) << 16)
                | ((scratchBytes[2] & 255) << 8) | scratchBytes[3] & 255;
        if (442 == startCode
                && (scratchBytes[4] & 0xc4) == 68
                && (scratchBytes[6] & 4) == 4
                && (scratchBytes[8] & 4) == 4
                && (scratchBytes[9] & 1) == 1
                && (scratchBytes[12] & 3) == 3) {
            // The low three bits of byte 13 give the stuffing length. After skipping it, the next
            // three bytes must be the 0x000001 start code prefix; with 3 stuffing bytes, bytes 17
            // to 19 are checked.
            input.advancePeekPosition(scratchBytes[13] & 7, false);
            input.peekFully(scratchBytes, 0, 3, false);
            return ((scratchBytes[0] & 255) << 16 | (scratchBytes[1] & 255) << 8
                    | scratchBytes[2] & 255) == 1;
        } else {
            return false;
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // -9223372036854775807L is the unset sentinel used throughout. The adjuster is reset when
        // it has no first sample yet, or when its offset is known, nonzero and different from
        // timeUs; an offset of 0 or one equal to timeUs is kept.
        boolean resetTimestampAdjuster =
                timestampAdjuster.getFirstSampleTimestampUs() == -9223372036854775807L;
        if (!resetTimestampAdjuster) {
            long timestampOffsetUs = timestampAdjuster.getTimestampOffsetUs();
            resetTimestampAdjuster = timestampOffsetUs != -9223372036854775807L
                    && timestampOffsetUs != 0
                    && timestampOffsetUs != timeUs;
        }
        if (resetTimestampAdjuster) {
            timestampAdjuster.reset(timeUs);
        }
        // A seeker exists only when a duration was measured.
        if (seeker != null) {
            seeker.setSeekTarget(timeUs);
        }
        for (int i = 0; i < payloadReaders.size(); i++) {
            ElementaryStreamReader reader = (ElementaryStreamReader) payloadReaders.valueAt(i);
            // Clearing seenFirstDts lets the next packet's DTS prime the adjuster again.
            reader.seenFirstDts = false;
            reader.payloadReader.seek();
        }
    }

    @Override
    public final void release() {}

    @Override
    public final int read(ExtractorInput input, FetchSettings FetchSettings)
            throws MediaParseException {
        // init must have supplied output before any read.
        Assertions.checkNotNull(output);
        long inputLength = input.getLength();
        // Without a known length neither the duration scan nor the seeker can be used, so packets
        // are read at once.
        boolean canUseSeeker = inputLength != -1;

        TimestampReader durationReader = this.durationReader;
        // This duration phase spans several calls. Each step returns 0, or 1 to ask for a
        // reposition, and the phase is skipped only once wroteHeader is set.
        if (canUseSeeker && !durationReader.wroteHeader) {
            TimestampAdjuster timestampAdjuster = durationReader.timestampAdjuster;
            ParsableByteArray scratch = durationReader.scratch;
            if (!durationReader.hasEnded) {
                long inputSize = input.getLength();
                // The tail scan covers the last min(20000, length) bytes: for a 50000-byte input
                // it first asks to move to position 30000.
                int scanSize = (int) Math.min(20000L, inputSize);
                long scanPosition = inputSize - scanSize;
                if (input.getPosition() != scanPosition) {
                    FetchSettings.position = scanPosition;
                    return 1;
                }
                scratch.reset(scanSize);
                input.resetPeekPosition();
                input.peekBytes(0, scanSize, scratch.data);
                int limit = scratch.position;
                // The scan runs from the last whole 4-byte word toward the front, so the pack
                // nearest the end wins; a pack whose readPts gives the sentinel is passed over.
                int searchPosition = scratch.limit - 4;
                while (searchPosition >= limit) {
                    if (TimestampReader.readBigEndianInt(searchPosition, scratch.data) == 442) {
                        scratch.setPosition(searchPosition + 4);
                        long readPts = TimestampReader.readPts(scratch);
                        if (readPts != -9223372036854775807L) {
                            durationReader.lastTimestampUs = readPts;
                            durationReader.hasEnded = true;
                            return 0;
                        }
                    }
                    searchPosition--;
                }
                // No readable timestamp in the tail; on the next call the sentinel makes the phase
                // end without a duration.
                durationReader.lastTimestampUs = -9223372036854775807L;
                durationReader.hasEnded = true;
                return 0;
            } else {
                if (durationReader.lastTimestampUs == -9223372036854775807L) {
                    durationReader.writeHeader(input);
                    return 0;
                }
                // The head scan reads the first min(20000, length) bytes from position 0, front to
                // back, and keeps the first pack with a readable timestamp.
                if (!durationReader.seenPacket) {
                    int packetSize = (int) Math.min(20000L, input.getLength());
                    long packetPosition = 0;
                    if (input.getPosition() != packetPosition) {
                        FetchSettings.position = packetPosition;
                        return 1;
                    }
                    scratch.reset(packetSize);
                    input.resetPeekPosition();
                    input.peekBytes(0, packetSize, scratch.data);
                    int packetSize2 =
                            scratch.position;
                    int readPos = scratch.limit - 3;
                    for (int i = packetSize2;
                         i < readPos;
                         i++) {
                        if (TimestampReader.readBigEndianInt(i, scratch.data)
                                == 442) {
                            scratch.setPosition(i + 4);
                            long firstTimestampUs = TimestampReader.readPts(scratch);
                            if (firstTimestampUs
                                    == -9223372036854775807L) {
                                continue;
                            }
                            durationReader.firstTimestampUs = firstTimestampUs;
                            durationReader.seenPacket = true;
                            return 0;
                        }
                    }
                    durationReader.firstTimestampUs = -9223372036854775807L;
                    durationReader.seenPacket = true;
                    return 0;
                } else if (durationReader.firstTimestampUs
                        == -9223372036854775807L) {
                    durationReader.writeHeader(input);
                    return 0;
                } else {
                    // The first timestamp is adjusted normally and the last one forward; their
                    // difference is the duration. If they adjust to 1,000,000 and 11,000,000 µs,
                    // durationUs is 10,000,000.
                    long firstTimestampUs =
                            timestampAdjuster.adjustTsTimestamp(durationReader.firstTimestampUs);
                    durationReader.durationUs =
                            timestampAdjuster.adjustTsTimestampForward(durationReader.lastTimestampUs)
                                    - firstTimestampUs;
                    durationReader.writeHeader(input);
                    return 0;
                }
            }
        }
        if (!outputStarted) {
            outputStarted = true;
            // The else branch runs only when durationUs is the unset sentinel, so the plain
            // SeekMap carries an unknown duration.
            if (durationReader.durationUs
                    != -9223372036854775807L) {
                TimestampAdjuster timestampAdjuster = durationReader.timestampAdjuster;
                Codec codec = new Codec(7);
                ReportListener listener = new ReportListener(timestampAdjuster);
                this.seeker =
                        new TimestampSeeker(
                                codec,
                                listener,
                                durationReader.durationUs,
                                durationReader.durationUs + 1,
                                0L,
                                inputLength,
                                188L,
                                1000
                        );
                output.seekMap(
                        seeker.seekMap);
            } else {
                output.seekMap(
                        new SeekMap(
                                durationReader.durationUs));
            }
        }

        if (seeker != null) {
            // While the seeker has a pending seek, it handles the whole call.
            if (seeker.pendingSeek != null) {
                return seeker.handlePendingSeek(input, FetchSettings);
            }
        }

        input.resetPeekPosition();

        long bytesUntilEof;
        if (!canUseSeeker) {
            bytesUntilEof = -1;
        } else {
            bytesUntilEof = inputLength - input.getPeekPosition();
        }
        // With a known length, fewer than 4 remaining bytes ends extraction; otherwise the end
        // comes when peekFully reports end of input by returning false.
        if ((bytesUntilEof == -1 || bytesUntilEof >= 4)
                && input.peekFully(scratch.data, 0, 4, true)) {
            scratch.setPosition(0);
            int nextStartCode = scratch.readInt();

            if (nextStartCode == 441) {
                // Program end code: nothing more to read.
                return -1;
            } else if (nextStartCode == 442) {
                input.peekBytes(0, 10, scratch.data);
                scratch.setPosition(9);
                // The 10 peeked bytes follow the start code, so index 9 is pack byte 13, whose low
                // three bits give the stuffing. Adding 14 fixed bytes, a stuffing of 2 skips 16
                // bytes.
                int packLength = (scratch.readUnsignedByte() & 7) + 14;
                input.skipFully(packLength);
                return 0;
            } else if (nextStartCode == 443) {
                input.peekBytes(0, 2, scratch.data);
                scratch.setPosition(0);
                // The 2-byte length excludes the 4-byte start code and the length field itself,
                // hence +6; a length of 12 skips 18 bytes.
                int systemHeaderLength = scratch.readUnsignedShort() + 6;
                input.skipFully(systemHeaderLength);
                return 0;
            } else if ((nextStartCode & ~0xff) >> 8 == 1) {
                int elementaryStreamId = nextStartCode & 0xFF;
                ElementaryStreamReader payloadReader =
                        (ElementaryStreamReader) payloadReaders.get(elementaryStreamId);
                if (!searchComplete) {
                    if (payloadReader == null) {
                        PayloadReader elementaryStreamPayloadReader;
                        // Only id 189 (private stream 1), 0xC0–0xDF (audio) and 0xE0–0xEF (video)
                        // get readers. The private stream counts as audio for the search-end rule.
                        if (elementaryStreamId == 189) {
                            elementaryStreamPayloadReader = new PrivateStreamReader(
                                    "video/mp2p");
                            hasAudio = true;
                            firstPesPosition = input.getPosition();
                        } else if ((nextStartCode & 0xe0) == 192) {
                            elementaryStreamPayloadReader = new Mpeg2AudioReader(null,
                                    0, "video/mp2p");
                            hasAudio = true;
                            firstPesPosition = input.getPosition();
                        } else if ((nextStartCode & 0xf0) == 224) {
                            elementaryStreamPayloadReader = new Mpeg2VideoReader(null,
                                    "video/mp2p");
                            hasVideo = true;
                            firstPesPosition = input.getPosition();
                        } else {
                            elementaryStreamPayloadReader = null;
                        }

                        if (elementaryStreamPayloadReader != null) {
                            // Tracks are created with a generator seeded by the stream id, and the
                            // reader is then wrapped together with the shared adjuster.
                            TrackIdGenerator idGenerator =
                                    new TrackIdGenerator(elementaryStreamId, 256);
                            elementaryStreamPayloadReader.createTracks(output, idGenerator);

                            payloadReader = new ElementaryStreamReader(
                                    elementaryStreamPayloadReader, timestampAdjuster);
                            payloadReaders.put(elementaryStreamId, payloadReader);
                        }
                    }

                    // The search ends 8192 bytes past the latest new stream once both audio and
                    // video are seen, or otherwise past 1 MiB. Because searchComplete then blocks
                    // this block, endTracks runs at most once.
                    long endSearchOffset =
                            hasAudio && hasVideo ? firstPesPosition
                                    + 8192L
                                    : 1048576L;
                    long currentPosition = input.getPosition();
                    if (currentPosition > endSearchOffset) {
                        searchComplete = true;
                        output.endTracks();
                    }
                }

                input.peekBytes(0, 2, scratch.data);
                scratch.setPosition(0);
                // The PES length counts the bytes after the length field, so +6 adds the start
                // code and the field; the whole packet is read into scratch.
                int pesPacketLength = scratch.readUnsignedShort() + 6;

                if (payloadReader == null) {
                    input.skipFully(pesPacketLength);
                    return 0;
                }

                scratch.reset(pesPacketLength);
                input.readFully(scratch.data, 0, pesPacketLength);
                scratch.setPosition(6);

                // Parse the PES header and hand the payload to the stream reader.
                PayloadReader streamReader = payloadReader.payloadReader;
                BitReader pesScratch = payloadReader.pesScratch;
                // The three bytes after the length are the flags byte, the PTS/DTS flags byte and
                // the header data length. That many header bytes are then copied into pesScratch.
                scratch.readBytes(0, 3, pesScratch.data);
                pesScratch.setPosition(0);
                pesScratch.skipBits(8);
                payloadReader.ptsFlag = pesScratch.readBit();
                payloadReader.dtsFlag = pesScratch.readBit();
                pesScratch.skipBits(6);
                scratch.readBytes(0, pesScratch.readBits(8), pesScratch.data);
                pesScratch.setPosition(0);
                TimestampAdjuster readerAdjuster = payloadReader.timestampAdjuster;
                payloadReader.timeUs = 0L;
                if (payloadReader.ptsFlag) {
                    // The PTS is 33 bits after a 4-bit prefix, split 3+15+15 with a marker bit
                    // after each part. The top 3 bits are cast to long before the shift by 30 so
                    // they are not lost.
                    pesScratch.skipBits(4);
                    long pts = (long) pesScratch.readBits(3) << 30;
                    pesScratch.skipBits(1);
                    pts |= pesScratch.readBits(15) << 15;
                    pesScratch.skipBits(1);
                    pts |= pesScratch.readBits(15);
                    pesScratch.skipBits(1);
                    // The DTS is read once per reader until the next seek, only to prime the
                    // adjuster; its result is discarded. Without a PTS, timeUs stays 0.
                    if (!payloadReader.seenFirstDts && payloadReader.dtsFlag) {
                        pesScratch.skipBits(4);
                        long dts = (long) pesScratch.readBits(3) << 30;
                        pesScratch.skipBits(1);
                        dts |= pesScratch.readBits(15) << 15;
                        pesScratch.skipBits(1);
                        dts |= pesScratch.readBits(15);
                        pesScratch.skipBits(1);
                        readerAdjuster.adjustTsTimestamp(dts);
                        payloadReader.seenFirstDts = true;
                    }
                    payloadReader.timeUs = readerAdjuster.adjustTsTimestamp(pts);
                }
                streamReader.packetStarted(4, payloadReader.timeUs);
                // Reading the header leaves scratch at the payload, so consume sees only
                // elementary stream data.
                streamReader.consume(scratch);
                streamReader.packetFinished(false);
                // reset(pesPacketLength) narrowed the limit; this widens it back to the whole
                // buffer.
                scratch.setLimit(scratch.data.length);
                return 0;
            } else {
                // Not a start code: advancing one byte resynchronizes on the next prefix.
                input.skipFully(1);
                return 0;
            }
        }

        return -1;
    }

    @Override
    public final List getDetails() {
        // No details are reported; the result is always the empty sequence.
        SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
        return ArraySequence.EMPTY;
    }

    @Override
    public final Extractor getUnderlying() {
        // Nothing is wrapped, so the extractor is its own underlying one.
        return this;
    }
}
