/*
 * Holds one download's id, URL, name, save path, byte counters and rank. compareTo orders tasks by
 * rank, then by id, and DownloadManager uses that order to pick the pending task with the highest
 * priority.
 */
package com.talvalia.framework.download2;

/**
 * 下载任务
 * 
 */
public class DownloadTask implements Comparable {

    // 任务id
    private String id = null;

    // 下载地址
    private String url = null;

    private String title = null;

    // 名称
    private String name = null;

    // 保存路径
    private String path = null;

    // 已下载字节数
    private int downloaded = 0;

    // 资源总字节数
    private int total = 0;

    private int status = 0;

    // 执行时，用于比较优先级
    private int rank = 0;

    private long startTime = -1;

    private long endTime = -1;

    private Object tag = null;


    @Override
    public int compareTo(Object another) {
	return comparePriority((DownloadTask) another);
    }

    public String getId() {
	return id;
    }

    public void setId(String id) {
	this.id = id;
    }

    public void setTitle(String title) {
	this.title = title;
    }

    public String getUrl() {
	return url;
    }

    public void setUrl(String url) {
	this.url = url;
    }

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = name;
    }

    public String getPath() {
	return path;
    }

    public void setPath(String path) {
	this.path = path;
    }

    public int getDownloaded() {
	return downloaded;
    }

    public void setDownloaded(int downloaded) {
	this.downloaded = downloaded;
    }

    public int getTotal() {
	return total;
    }

    public void setTotal(int total) {
	this.total = total;
    }

    public int getPriority() {
	return rank;
    }

    /**
     * Returns the rank difference, so rank 5 against rank 2 gives 3 and the rank-5 task sorts
     * higher. Equal ranks fall back to String comparison of ids, which requires this task's id to
     * be non-null.
     */
    public int comparePriority(DownloadTask task) {
	int ownRank = rank;
	int otherRank = task.getPriority();
	if (ownRank == otherRank) {
	    return id.compareTo(task.getId());
	} else {
	    return ownRank - otherRank;
	}
    }
}
