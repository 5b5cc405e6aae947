/*
 * Loads an index file into a list of IndexEntry records, each holding a word plus an offset and
 * size into the dictionary data. load reads a 265-byte window, parses one record from its start,
 * then seeks to just past that record and reads again, so it consumes one record per read. Entries
 * keep file order, and DictEngine's binary search depends on that order being sorted.
 */
package com.talvalia.dict;

import com.talvalia.bytes.ByteUtils;
import com.talvalia.framework.io.SeekableFileInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DictIndex {

    /**
     * Filled only by load and handed out as-is by getEntries.
     */
    private ArrayList entries;
    private String path;
    
    public DictIndex(String path) {
        entries = new ArrayList();
        this.path = path;    
    }
    
    public void load() {
        SeekableFileInputStream in = null;
        try {
            // Each record: a UTF-8 word, a 0 terminator, then two 4-byte values (offset and size)
            in = new SeekableFileInputStream(path, "r");
            // A record must fit in one window: a word of up to 256 bytes, plus the terminator and
            // 8 bytes, makes 265.
            byte[] buffer = new byte[265];

            // File position of the current record's start; seek is absolute, so this must equal
            // the sum of all record lengths parsed so far.
            int totalReaded = 0;
            while (in.read(buffer, 0, buffer.length) != -1) {
                int indexFirst = 0;
                boolean hasTerminator = false;
                boolean expectOffset = false;
                boolean hasOffset = false;
                String word = null;
                long offset = 0;
                int terminatorIndex = 0;

                // Trace for the word "cat": the NUL at 3 ends the word; at i=4 the offset is read
                // from bytes 4..7 and indexFirst becomes 8; at i=8 the size is read from bytes
                // 8..11, the entry is added, and the next record starts 12 bytes later.
                for (int i = 0; i < buffer.length; i++) {
                    if (!hasTerminator) {
                        if (buffer[i] == 0) {
                            int len = i - indexFirst;
                            word = new String(buffer, indexFirst, len, "UTF-8");
                            hasTerminator = true;
                            indexFirst = i;
                            expectOffset = true;
                            terminatorIndex = i;
                        }
                    } else {
                        if (!expectOffset) {
                            long size;
                            if (hasOffset) {
                                i += 3;
                                // Keeps the loop index inside the window; the read position comes
                                // from indexFirst, not from i.
                                if (i >= buffer.length) {
                                    i = buffer.length - 1;
                                }
                                size = ByteUtils.readBigEndianInt(buffer, indexFirst);
                            } else {
                                size = 0;
                            }
                            IndexEntry entry = new IndexEntry();
                            entry.word = word;
                            entry.offset = offset;
                            entry.size = size;
                            entries.add(entry);
                            // move to the start of the next record
                            int recordLength = terminatorIndex + 1 + 4 + 4;
                            // The next read starts at the following record, so the rest of this
                            // window is discarded.
                            in.seek(recordLength+totalReaded);
                            totalReaded += recordLength;
                            break;
                        }

                        i += 3;
                        if (i >= buffer.length) {
                            i = buffer.length - 1;
                        }
                        // offset starts right after the terminator. indexFirst then points at
                        // size, four bytes later.
                        offset = ByteUtils.readBigEndianInt(buffer, indexFirst + 1);
                        indexFirst = i + 1;
                        expectOffset = false;
                        hasOffset = true;
                    }
                }
            }
            in.close();

            // Frees spare capacity, since nothing adds to the list after load.
            entries.trimToSize();
        } catch (IOException ex) {
            // An I/O error is logged and leaves whatever entries were parsed up to that point.
            Logger.getLogger(DictIndex.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (in != null) in.close();
            } catch (IOException ex) {
                Logger.getLogger(DictIndex.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    public List getEntries() {
        return entries;
    }
    
}
