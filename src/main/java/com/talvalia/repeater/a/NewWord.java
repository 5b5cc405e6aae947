/*
 * ORMLite row for the NewWords table, one row per distinct word because word is the primary key,
 * with createDate indexed.
 */
package com.talvalia.repeater.a;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "NewWords")
public class NewWord implements Serializable {
	private static final long serialVersionUID = -1545744002040511233L;
	@DatabaseField(id = true)
	public String word;
	@DatabaseField
	public int repeat;
	@DatabaseField(index = true)
	public long createDate;
}
