/*
 * Presents a RandomAccessFile as an InputStream, so code that reads streams can also use mark,
 * reset and seek, each backed by the file pointer.
 */
package com.talvalia.framework.io;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Allows seeking a RandomAccessFile as an input stream.
 */
public class SeekableFileInputStream extends InputStream {
    /**
     * Starts at 0, so reset before any mark moves back to the start of the file.
     */
    private int markPosition = 0;
    private RandomAccessFile file;

    public SeekableFileInputStream(String filepath, String mode)
            throws FileNotFoundException {
        file = new RandomAccessFile(filepath, mode);
    }

    public int length() throws IOException {
        return (int) file.length();
    }

    public int position() throws IOException {
        return (int) file.getFilePointer();
    }

    @Override
    public int available() throws IOException {
        // Bytes left between the pointer and the end; a 1000-byte file read up to 300 gives 700.
        return length() - position();
    }

    @Override
    public void close() throws IOException {
        file.close();
    }

    @Override
    public synchronized void mark(int readLimit) {
        try {
            // The readLimit is ignored: the mark stays valid however much is read afterwards.
            markPosition = position();
        } catch (IOException e) {
            throw new RuntimeException(e.toString());
        }
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized int read() throws IOException {
        return file.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return file.read(b, off, len);
    }

    @Override
    public synchronized void reset() throws IOException {
        file.seek(markPosition);
    }

    @Override
    public long skip(long n) throws IOException {
        // The count is cut to int and passed to skipBytes, which stops at the end of the file and
        // returns how many bytes it skipped.
        return file.skipBytes((int) n);
    }

    public void seek(long position) throws IOException {
        file.seek(position);
    }
}
