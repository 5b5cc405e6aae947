/*
 * Serializable value holder for a channel, with public fields only, extending SubjectItem; unlike
 * Article it carries no ORMLite annotations, so none of the shown code stores it in the database.
 */
package com.talvalia.repeater.a;

import com.talvalia.repeater.ui.widget.SubjectItem;

import java.io.Serializable;

public class Channel extends SubjectItem implements Serializable {
	private static final long serialVersionUID = -6288583830969351914L;

	public String ID;
	public String Name;
	public String Description;
	public String Filer;
	public String Update;
	public boolean HasSentence;
	public boolean HasTranslation;
	public int Progress;
	public int Total;
	public String LastArticle;
	public boolean UniquePicture;
	public String LastUpdate;
	public int Version;
	public int LastVersion;
	public boolean Favourite;
	public double Rate;

}
