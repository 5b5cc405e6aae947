package com.talvalia.dict.dictzip;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * The header of a dictzip file: a gzip member header whose extra field holds the "RA" (random
 * access) subfield, which gives the uncompressed length of every chunk and the compressed size of
 * each chunk. Every chunk is deflated on its own, so reading may start at any chunk.
 */
public class DictZipHeader {

    private static final int FHCRC = 2;
    private static final int FEXTRA = 4;
    private static final int FNAME = 8;
    private static final int FCOMMENT = 16;

    /** Uncompressed length of a chunk. */
    public int chunkLength;

    /** File offset of each chunk's compressed data. */
    public int[] chunkOffsets;

    /**
     * Reads the header from the start of the file. The CRC is updated with every header byte, for
     * the header CRC (FHCRC) when the file has one.
     */
    public static void readHeader(DictZipHeader h, InputStream in, CRC32 crc) throws IOException {
        crc.reset();
        if (readUShort(in, crc) != 0x8b1f) {
            throw new IOException("Not in GZIP format");
        }
        if (readUByte(in, crc) != 8) {
            throw new IOException("Unsupported compression method");
        }
        int flags = readUByte(in, crc);
        // MTIME, XFL and OS
        skipBytes(in, crc, 6);
        int headerLength = 10;

        int[] chunkSizes = null;
        if ((flags & FEXTRA) != 0) {
            int extraLength = readUShort(in, crc);
            headerLength += 2 + extraLength;
            // Subfields: SI1 SI2, LEN, then LEN bytes of data.
            while (extraLength >= 4) {
                int si1 = readUByte(in, crc);
                int si2 = readUByte(in, crc);
                int length = readUShort(in, crc);
                extraLength -= 4 + length;
                if (si1 == 'R' && si2 == 'A') {
                    readUShort(in, crc); // version
                    h.chunkLength = readUShort(in, crc);
                    int chunkCount = readUShort(in, crc);
                    chunkSizes = new int[chunkCount];
                    for (int i = 0; i < chunkCount; i++) {
                        chunkSizes[i] = readUShort(in, crc);
                    }
                    skipBytes(in, crc, length - 6 - 2 * chunkCount);
                } else {
                    skipBytes(in, crc, length);
                }
            }
            skipBytes(in, crc, extraLength);
        }
        if (chunkSizes == null || h.chunkLength == 0) {
            throw new IOException("Not a dictzip file: no random access field");
        }
        if ((flags & FNAME) != 0) {
            headerLength += skipString(in, crc);
        }
        if ((flags & FCOMMENT) != 0) {
            headerLength += skipString(in, crc);
        }
        if ((flags & FHCRC) != 0) {
            int expected = (int) crc.getValue() & 0xffff;
            if (readUShort(in, crc) != expected) {
                throw new IOException("Corrupt GZIP header");
            }
            headerLength += 2;
        }

        h.chunkOffsets = new int[chunkSizes.length];
        int offset = headerLength;
        for (int i = 0; i < chunkSizes.length; i++) {
            h.chunkOffsets[i] = offset;
            offset += chunkSizes[i];
        }
    }

    /** Skips a zero-terminated string and returns its length with the zero. */
    private static int skipString(InputStream in, CRC32 crc) throws IOException {
        int length = 1;
        while (readUByte(in, crc) != 0) {
            length++;
        }
        return length;
    }

    private static void skipBytes(InputStream in, CRC32 crc, int n) throws IOException {
        for (int i = 0; i < n; i++) {
            readUByte(in, crc);
        }
    }

    /** Little-endian, as all gzip numbers are. */
    private static int readUShort(InputStream in, CRC32 crc) throws IOException {
        int low = readUByte(in, crc);
        return (readUByte(in, crc) << 8) | low;
    }

    private static int readUByte(InputStream in, CRC32 crc) throws IOException {
        int b = in.read();
        if (b == -1) {
            throw new EOFException();
        }
        crc.update(b);
        return b;
    }
}
