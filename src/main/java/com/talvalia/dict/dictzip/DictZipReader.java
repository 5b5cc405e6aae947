/*
 * Reads byte ranges from a dictzip file, a gzip file compressed in chunks that can be inflated
 * separately. The constructor parses the header once; it supplies the chunk length and each
 * chunk's file offset, and a failure there throws RuntimeException. Each read opens the file
 * again, seeks to the chunk holding the offset, inflates from there and returns the requested
 * slice, so calls share no stream state.
 */
package com.talvalia.dict.dictzip;

import com.talvalia.framework.io.SeekableFileInputStream;
import com.talvalia.framework.log.LogFacade;

import java.io.IOException;

public class DictZipReader {

    public String path;
    public DictZipHeader header;

    public DictZipReader(String path) {
        this.path = path;
        loadHeader();
    }

    void loadHeader(){
        SeekableFileInputStream in = null;
        DictZipInputStream dzin = null;
        try{
            in = new SeekableFileInputStream(path, "r");
            dzin = new DictZipInputStream(in);
            header = dzin.readHeader();
            in.close();
            dzin.close();
        } catch(IOException e){
            throw new RuntimeException("Cannot initialize DICTZIP header: " + e);
        } finally{
            if(dzin != null){
                try {
                    dzin.close();
                } catch (IOException ex) {
                    LogFacade.logException(ex);
                }
            }
            if(in != null){
                try {
                    in.close();
                } catch (IOException ex) {
                    LogFacade.logException(ex);
                }
            }
        }
    }

    public byte[] read(long offset, long size) throws IOException {
        SeekableFileInputStream in = null;
        DictZipInputStream dzin = null;
        try {
            in = new SeekableFileInputStream(this.path, "r");
            dzin = new DictZipInputStream(in);

            // Example: with a chunk length of 1000 and offset 2500, the read starts in chunk 2,
            // 500 bytes in; a size of 100 inflates 600 bytes and keeps the last 100.
            int startChunk = (int)offset/header.chunkLength;
            int startOffsetInChunk = (int)offset%header.chunkLength;
            int startOffset = header.chunkOffsets[startChunk];
            in.seek(startOffset);

            // raw can extend past the starting chunk, and inflation continues into the chunks that
            // follow.
            byte[] raw =  new byte[(int)size + startOffsetInChunk];
            dzin.readFully(raw);

            byte[] result = new byte[(int)size];
            System.arraycopy(raw, startOffsetInChunk, result, 0, (int)size);
            return result;
        } catch (IOException ex) {
            LogFacade.logException(ex);
            return null;
        } finally {
            try {
                if(dzin != null){
                    dzin.close();
                }
                if(in != null){
                    in.close();
                }
            }catch(IOException ex){
                LogFacade.logException(ex);
            }
        }
    }
}
