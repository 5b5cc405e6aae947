/*
 * Result of a lookup; the ORMLite annotations mark word as the table key.
 */
package com.talvalia.dict;

import com.j256.ormlite.field.DatabaseField;

public class WordEntry {

    @DatabaseField(id = true)
    public String word;

    @DatabaseField
    public String type;

    @DatabaseField
    public String definition;
}
