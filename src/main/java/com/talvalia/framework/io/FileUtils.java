/*
 * Static file helpers for creating a path's parent directories, writing and reading whole text
 * files, and renaming files.
 */
package com.talvalia.framework.io;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;

import org.apache.http.util.EncodingUtils;

public class FileUtils {

    public static boolean ensureParentDir(String rawFileName) {
        File file = new File(rawFileName);
        // When the path is an existing directory, that directory itself is checked instead of its
        // parent.
        File parentDir = !file.isDirectory() ? file.getParentFile() : file;
        // Returns true only when directories were actually created; a path with no parent, a
        // parent that already exists or a failed mkdirs all give false.
        return parentDir != null && !parentDir.exists() && parentDir.mkdirs();
    }

    public static void writeText(File file, String text) {
        writeText(file.getAbsolutePath(), text);
    }

    public static void writeText(String fileName, String text) {
        ensureParentDir(fileName);

        BufferedWriter out = null;
        try {
            // FileWriter without append replaces any earlier content, and any failure is rethrown
            // wrapped in a RuntimeException.
            out = new BufferedWriter(new FileWriter(fileName));
            out.write(text);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            IoUtils.closeQuietly(out);
        }
    }

    public static String readText(File file) {
        try {
            FileInputStream fin = new FileInputStream(file);
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8.
            int length = fin.available();
            byte[] buffer = new byte[length];
            fin.read(buffer);
            String result = EncodingUtils.getString(buffer, "UTF-8");
            fin.close();
            return result;
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked or not, rather than wrapping it.
            throw sneakyThrow(th);
        }
    }

    public static boolean rename(String oldFileName, String newFileName) {
        File oldFile = new File(oldFileName);
        File newFile = new File(newFileName);
        // Reports failure as false from File.renameTo instead of throwing.
        return oldFile.renameTo(newFile);
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception escapes without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
