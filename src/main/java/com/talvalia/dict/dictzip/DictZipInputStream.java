/*
 * Inflates raw deflate data with no zlib wrapper, as new Inflater(true) selects, and keeps a CRC32
 * of every byte returned. readHeader parses the header directly from the underlying stream through
 * DictZipHeader, then resets the CRC so that only inflated data is counted. After end of data or
 * close, read returns -1 without touching the inflater.
 */
package com.talvalia.dict.dictzip;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class DictZipInputStream extends InflaterInputStream {

    protected CRC32 crc;
    protected boolean eof;

    /**
     * size is the input buffer length given to InflaterInputStream; the one-argument constructor
     * uses 512.
     */
    public DictZipInputStream(InputStream in, int size) {
        super(in, new Inflater(true), size);
        crc = new CRC32();
    }

    public DictZipInputStream(InputStream in) {
        this(in, 512);
    }

    @Override
    public void close() throws IOException {
        // end frees the inflater's native memory, and setting eof stops later reads from reaching
        // the ended inflater.
        inf.end();
        in.close();
        eof = true;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int nread = -1;
        if (!eof) {
            nread = super.read(b, off, len);
            if (nread == -1) {
                eof = true;
            }
            else {
                crc.update(b, off, nread);
            }
        }
        return nread;
    }

    public final void readFully(byte[] b) throws IOException {
        fill(b, 0, b.length);
    }

    /**
     * Loops because one read may return fewer bytes than requested, and throws EOFException if the
     * data ends before len bytes arrive.
     */
    private final void fill(byte[] b, int off, int len) throws IOException {
        int n = 0;
        while (n < len) {
            int count = read(b, off + n, len - n);
            if (count < 0) {
                throw new EOFException();
            }else {
                n = n + count;
            }
        }
    }

    public DictZipHeader readHeader() throws IOException {
        DictZipHeader header = new DictZipHeader();
        DictZipHeader.readHeader(header, this.in, this.crc);
        crc.reset();
        return header;
    }

}
