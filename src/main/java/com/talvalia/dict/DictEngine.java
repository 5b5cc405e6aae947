/*
 * Resolves a word to a WordEntry using a dictionary made of an index file and a dictzip-compressed
 * data file, both stored under a data directory. init must run first: it copies every file in the
 * app's "dict" asset folder into that directory, opens the BaseDict.bin database, creates a
 * DictIndex and a DictReader, and loads the whole index into memory. lookup tries the word as
 * given, then lower-cased, then with one common suffix removed, and finally through a hash table
 * in the database. Each attempt goes through lookupExact, which binary-searches the loaded index
 * and reads the entry text by offset and size. All state sits in static fields shared by every
 * caller.
 */
package com.talvalia.dict;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talvalia.framework.codec.HexCodec;
import com.talvalia.framework.codec.Md5Digest;
import com.talvalia.framework.codec.NativeLib;
import com.talvalia.framework.db.DBHelper;
import com.talvalia.framework.device.AppInfo;
import com.talvalia.framework.io.IoUtils;
import com.talvalia.framework.log.LogFacade;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class DictEngine {

    /**
     * isInitialized tests only this field, so the engine counts as ready once reader is assigned.
     */
    private static DictReader reader;
    private static DictIndex index;
    private static DBHelper database;

    /**
     * Does its work once per process, because later calls see reader already set. The index and
     * data paths are dataRoot/fileName plus ".idx" and ".dict.dz"; for example, root /data/x and
     * name en give /data/x/en.idx and /data/x/en.dict.dz.
     */
    public static void init(String dataRoot, String fileName) {
        if (!isInitialized()) {
            String dictPrefix = dataRoot + File.separator + fileName;
            String idxPath = dictPrefix+".idx";
            String dictPath = dictPrefix+".dict.dz";
            AssetManager am= AppInfo.appContext.getAssets();
            try {
                // A failure while listing or copying assets is logged, and setup goes on with
                // whatever files are already on disk.
                String[] files=am.list("dict");
                for (String file:files){
                    // copyAsset skips any target file that already exists, so assets are copied
                    // only on the first start and never replace earlier copies.
                    copyAsset(AppInfo.appContext,"dict/"+file,dataRoot,file);
                }
            } catch (IOException e) {
                LogFacade.logException(e);
            }
            String basePath = dataRoot + File.separator + "BaseDict.bin";
            // The database is used only by lookupHash.
            database = new DBHelper(basePath ,1);
            index = new DictIndex(idxPath);
            reader = new DictReader(dictPath);
            // Reads the entire index file into the entry list that lookupExact searches.
            index.load();
            LogFacade.debug("DictEngine", "dict init");
        }
    }



    /**
     * Copies one asset to desFilePath/fileName unless that file already exists, streaming it in 8
     * KB blocks.
     */
    private static void copyAsset(Context context, String srcFilePath, String desFilePath,String fileName){
        File desFile = new File(desFilePath+File.separator+fileName);
        if(desFile.exists()){
            return;
        }
        if(desFilePath != null){
            File desFileDir = new File(desFilePath);
            if((!desFileDir.exists())){
                desFileDir.mkdirs();
            }
        }

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open(srcFilePath);
            fos = new FileOutputStream(desFilePath+File.separator+fileName);
            byte[] buffer = new byte[8192];
            int count = 0;
            while ((count = is.read(buffer)) > 0) {
               fos.write(buffer,0,count);
            }
            // The streams are closed here on success and again in finally, where a second close is
            // quiet.
            fos.close();
            is.close();
        } catch (IOException e ) {
            e.printStackTrace();
            // A partial copy would pass the exists check above at every later start.
            desFile.delete();
        } finally {
            IoUtils.closeQuietly(fos);
            IoUtils.closeQuietly(is);
        }
    }

    public static boolean isInitialized() {
        return reader != null;
    }

    /**
     * Example: "Walked" misses exactly and as "walked", then the "ed" suffix strips it to "walk".
     * Suffixes are tried in list order, and the first stripped form that has an entry wins, so
     * "flies" tries "flie" (for "s") before "fli" (for "es").
     */
    public static WordEntry lookup(String word) {
        WordEntry entry = lookupExact(word);
        if (entry != null) {
            return entry;
        }

        word = word.toLowerCase();
        entry = lookupExact(word);
        if (entry != null) {
            return entry;
        }

        String[] suffixes = new String[]{"s", "es", "ing", "ed", "er", "est"};
        for (String suffix : suffixes) {
            if (word.endsWith(suffix)) {
                entry = lookupExact(word.substring(0, word.length()-suffix.length()));
                if (entry != null) {
                    return entry;
                }
            }
        }

        // The key is the MD5 of the lower-cased word in hex; lookupHash upper-cases it before
        // querying.
        String md5word = HexCodec.toHex(Md5Digest.md5(word));
        LogFacade.debug("DictEngine", "hash:" + md5word);
        String baseWord = lookupHash(md5word);
        LogFacade.debug("DictEngine", "data:" + baseWord);
        // On a hit, col_2 is hex-decoded and passed to NativeLib.a, and that result replaces the
        // word. Without a hit, the final lookupExact repeats the lower-cased lookup and returns
        // null.
        if (baseWord != null) {
            word = NativeLib.a(HexCodec.fromHex(baseWord));
        }

        return lookupExact(word);
    }

    /**
     * Returns col_2 of the first rw row whose col_1 equals the key, or null when there is no
     * database or no matching row. The database is opened and closed on every call.
     */
    private static String lookupHash(String md5word) {
        String baseWord = null;
        if(database != null){
            SQLiteDatabase db = database.getWritableDatabase();
            if (db != null) {
                Cursor cur = db.rawQuery("select col_2 from rw where col_1=?", new String[]{md5word.toUpperCase()});
                if (cur.moveToFirst()) {
                    baseWord = cur.getString(0);
                }
                cur.close();
                db.close();
            }
        }
        return baseWord;
    }

    /**
     * Returns null for empty input, before init, or when the word is absent. Matching is
     * case-sensitive, per String.compareTo. The text splits at its first NUL character, and trim
     * drops the NUL because it strips chars up to U+0020: "noun\0a thing" gives type "noun" and
     * definition "a thing".
     */
    public static WordEntry lookupExact(String word) {
        if (TextUtils.isEmpty(word) || index == null) {
            return null;
        }

        WordEntry entry = null;
        int indexID = binarySearch(index.getEntries(), word);
        if (indexID >= 0) {
            IndexEntry idxItem = (IndexEntry)index.getEntries().get(indexID);
            String typeDef = reader.readString(idxItem.offset, idxItem.size);
            entry = new WordEntry();
            entry.word = word;
            int iSplitter = typeDef.indexOf(0);
            if (iSplitter != -1) {
                entry.type = typeDef.substring(0, iSplitter).trim();
                entry.definition = typeDef.substring(iSplitter).trim();
            } else {
                entry.definition = typeDef.trim();
            }
        }
        return entry;
    }

    /**
     * The list must be sorted by String.compareTo, or present words can be missed. Returns the
     * index on a hit and -(insertion point + 1) otherwise, for example -1 when item sorts before
     * every entry; callers only test >= 0. The unsigned shift keeps the midpoint non-negative even
     * if lo + hi overflows.
     */
    private static int binarySearch(List vals, String item) {
        int lo = 0;
        int hi = vals.size() - 1;
        while (lo <= hi) {
            int med = (lo + hi) >>> 1;
            IndexEntry medItem = (IndexEntry)vals.get(med);
            if (medItem.word.compareTo(item) < 0) {
                lo = med + 1;
            } else if (medItem.word.compareTo(item) > 0) {
                hi = med - 1;
            } else {
                return med;
            }
        }
        return -(lo + 1);
    }
}
