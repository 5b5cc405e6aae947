/*
 * Reads a byte range of decompressed dictionary data through a DictZipReader and decodes it as
 * UTF-8. Failures are logged and return null instead of throwing, so callers must check the
 * result.
 */
package com.talvalia.dict;

import com.talvalia.dict.dictzip.DictZipReader;
import com.talvalia.framework.log.LogFacade;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class DictReader {
    DictZipReader zipReader;

    public DictReader(String filePath) {
        zipReader = new DictZipReader(filePath);
    }

    public byte[] readBytes(long offset, long size) {
        byte[] result = null;
        try {
            result = zipReader.read(offset, size);
        } catch (IOException ex) {
            LogFacade.logException(ex);
        }
        return result;
    }

    public String readString(long offset, long size) {
        String result = null;
        byte[] bytes = readBytes(offset, size);
        if (bytes != null) {
            try {
                result = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                LogFacade.logException(ex);
            }
        }
        return result;
    }
}
