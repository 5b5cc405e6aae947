package com.talvalia.dict;

/**
 * One record of the .idx file: the word, and where its entry lies in the uncompressed .dict data.
 */
class IndexEntry {

    String word;

    long offset;

    long size;
}
