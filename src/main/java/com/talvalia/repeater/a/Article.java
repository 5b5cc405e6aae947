/*
 * Persistent record of one article, mapped by ORMLite to the Articles table with guid as primary
 * key. ArticleLogic.parseArticles fills most fields from the server's XML, ArticleDao stores and
 * reads rows, and the whole object travels as a Serializable Intent extra when an article is
 * opened. Sentence data has two forms: sectionsBytes is the stored column, while sections holds
 * the parsed list and is never written to the database.
 */
package com.talvalia.repeater.a;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "Articles")
public class Article implements Serializable {
	private static final long serialVersionUID = -4222666468874523416L;

	/**
	 * Primary key; ArticleDao upserts and deletes by it, and ArticleLogic uses it as the base of
	 * the media and image file names.
	 */
	@DatabaseField(id = true, columnName = "guid")
	private String guid;

	@DatabaseField(columnName = "title")
	private String title;

	@DatabaseField(columnName = "titleTranslation")
	private String titleTranslation;

	@DatabaseField(columnName = "summary")
	private String summary;

	@DatabaseField(columnName = "summaryTranslation")
	private String summaryTranslation;

	@DatabaseField(columnName = "duration")
	private int duration;

	/**
	 * Raw section data from the SECT frame of the media file or from the sections download;
	 * ArticleDao.getAllByLastOpened clears it on listed rows, so it can be null even when the row
	 * holds data.
	 */
	@DatabaseField(columnName = "sections", dataType = DataType.BYTE_ARRAY)
	private byte[] sectionsBytes;

	/**
	 * Parsed form of sectionsBytes, set by ArticleLogic.openArticle; with no DatabaseField
	 * annotation it lives only in memory and in the serialized object.
	 */
	private List sections;

	@DatabaseField(columnName = "mediaSize")
	private int mediaSize;
	@DatabaseField(columnName = "categoryID")
	private String categoryID;
	@DatabaseField(columnName = "category")
	private String category;
	@DatabaseField(columnName = "order")
	private String order;
	/**
	 * Indexed sort key; ArticleOrderComparator orders category lists ascending by it.
	 */
	@DatabaseField(columnName = "orderBy", index = true)
	private double orderBy;
	@DatabaseField(columnName = "createDate")
	private long createDate;
	@DatabaseField(columnName = "openTimes")
	private int openTimes;
	@DatabaseField(columnName = "pictureCount")
	private int pictureCount;
	@DatabaseField(columnName = "mediaURL")
	private String mediaURL;
	@DatabaseField(columnName = "author")
	private String author;
	/**
	 * Indexed; ArticleDao.markOpened sets it to the current time in milliseconds and
	 * getAllByLastOpened sorts on it, newest first.
	 */
	@DatabaseField(columnName = "lastOpenDate", index = true)
	private long lastOpenDate;

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitleTranslation() {
		return titleTranslation;
	}

	public void setTitleTranslation(String titleTranslation) {
		this.titleTranslation = titleTranslation;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getSummaryTranslation() {
		return summaryTranslation;
	}

	public void setSummaryTranslation(String summaryTranslation) {
		this.summaryTranslation = summaryTranslation;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public byte[] getSectionsBytes() {
		return sectionsBytes;
	}

	public void setSectionsBytes(byte[] sectionsBytes) {
		this.sectionsBytes = sectionsBytes;
	}

	public List getSections() {
		return sections;
	}

	public void setSections(List sections) {
		this.sections = sections;
	}

	public int getMediaSize() {
		return mediaSize;
	}

	public void setMediaSize(int mediaSize) {
		this.mediaSize = mediaSize;
	}

	public String getCategoryID() {
		return categoryID;
	}

	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public double getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(double orderBy) {
		this.orderBy = orderBy;
	}

	public String getAuthor() {
		return author;
	}

	public int getPictureCount() {
		return pictureCount;
	}

	public void setPictureCount(int pictureCount) {
		this.pictureCount = pictureCount;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public void setOpenTimes(int openTimes) {
		this.openTimes = openTimes;
	}

}
