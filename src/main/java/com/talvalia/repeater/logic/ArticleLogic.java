/*
 * Coordinates articles between the server, local files and the database. A static list, loaded
 * once from ArticleDao in last-opened order, is shared by all instances and kept in step by
 * openArticle, deleteArticle and the sections handler; lookups scan it linearly by guid. Category
 * pages come over HTTP, are parsed from XML by parseArticles, and page 0 is kept in FileCache for
 * loadCategory and isCategoryCached. Each article's audio is stored as its guid plus .mp3, and
 * opening an article needs section bytes from memory, the audio's SECT frame or the database.
 */
package com.talvalia.repeater.logic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Xml;

import com.mpatric.mp3agic.ID3v2Frame;
import com.mpatric.mp3agic.ID3v2FrameSet;
import com.mpatric.mp3agic.Mp3File;
import com.talvalia.framework.cache.FileCache;
import com.talvalia.framework.download2.DownloadTask;
import com.talvalia.framework.util.BitmapUtil;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.b.ArticleDao;
import com.talvalia.repeater.ui.activities.BaseActivity;
import com.talvalia.repeater.ui.activities.RepeaterActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ArticleLogic {

	public ArticleLogic() {
	}

	/**
	 * 图片缓存
	 */
	private HashMap imageCache = new HashMap();

	/**
	 * 文章缓存
	 */
	static LinkedList cachedArticles = null;

	/**
	 * Loads the shared list if needed, then returns the first cached article with an equal guid,
	 * or null.
	 */
	private Article findCachedById(String guid) {
		getArticles();
		if (cachedArticles != null) {
			Iterator iterator = cachedArticles.iterator();
			while (iterator.hasNext()) {
				Article article = (Article) iterator.next();
				if (article.getGuid().equals(guid)) {
					return article;
				}
			}
		}
		return null;
	}

	/**
	 * Replaces the cached copy with the given object at the head, keeping most-recent-first order;
	 * when no copy is cached, remove changes nothing and the article is simply added.
	 */
	void moveToFront(Article article) {
		if (cachedArticles != null) {
			Article cachedArticle = findCachedById(article.getGuid());
			cachedArticles.remove(cachedArticle);
			cachedArticles.add(0, article);
		}
	}

	/**
	 * 以分类展现的文章.
	 */
	public List listByCategory(String categoryID) {
		// Filters the shared list by categoryID, then sorts ascending by orderBy, e.g. articles
		// with 3.0, 1.5 and 2.0 come back as 1.5, 2.0, 3.0.
		List result = new ArrayList();
		List articles = this.getArticles();
		for (int i = 0; i < articles.size(); i++) {
			if (((Article) articles.get(i)).getCategoryID().equals(categoryID))
				result.add(articles.get(i));
		}

		Collections.sort(result, new ArticleOrderComparator(this));
		return result;
	}

	public void openArticle(BaseActivity activity, Article article)
			throws ArticleMissingException, IOException,
			XmlPullParserException, java.sql.SQLException {

		if (article != null) {

			long begin = System.currentTimeMillis();
			// Sections are parsed once per object; bytes come first from the object, then the SECT
			// frame of the media file, then the database row, and opening fails only when all
			// three give nothing.
			if (article.getSections() == null) {
				byte[] buffer = article.getSectionsBytes();
				if (buffer == null) {
					buffer = parseSections(getMediaFile(article.getGuid()));
				}
				if (buffer == null) {
					buffer = ArticleDao.getInstance().getSectionsBytes(
							article.getGuid());
				}
				if (buffer == null)
					throw new ArticleMissingException();
				article.setSections(new SectionLogic().parseSections(buffer));
			}
			Intent intent = new Intent(activity, RepeaterActivity.class);
			// The whole article, parsed sections included, reaches RepeaterActivity as a
			// serialized extra.
			intent.putExtra("article", article);

			activity.startActivity(intent);
			long end = System.currentTimeMillis();
			LogFacade.debug("ArticleLogic", "Start activity spend :"
					+ (end - begin) / 1000.0);
			// After the activity starts, the article moves to the head of the in-memory list and
			// its row records the open, matching the last-opened order used on the next load.
			moveToFront(article);
			ArticleDao.getInstance().markOpened(article.getGuid());
		}
	}

	/**
	 * Removes the audio file, the picture files, the database row and the in-memory copy, in that
	 * order.
	 */
	public void deleteArticle(String id) {
		// 删除音频文件
		getMediaFile(id).delete();
		// 删除图片文件
		for (File file : getImageFiles(id)) {
			file.delete();
		}
		// 从数据库中删除
		ArticleDao.getInstance().deleteById(id);
		// 删除内存中的对象
		if (cachedArticles != null) {
			Article cachedArticle = findCachedById(id);
			if (cachedArticle != null)
				cachedArticles.remove(cachedArticle);
		}
	}

	/**
	 * Loaded once per process; later calls return the same list, which the other methods change in
	 * place.
	 */
	public List getArticles() {
		// 缓存文章列表
		if (cachedArticles == null) {
			cachedArticles = ArticleDao.getInstance().getAllByLastOpened();
		}
		return cachedArticles;
	}

	/**
	 * For guid abc the path is abc.mp3 under the MEDIA directory.
	 */
	private String getMediaPath(String articleKey) {
		return DirectoryManager.getChildPath("MEDIA", articleKey
				+ ".mp3");
	}

	public File getMediaFile(String articleKey) {
		if (articleKey == null || articleKey.trim().equals(""))
			return null;
		else
			return new File(getMediaPath(articleKey));
	}

	/**
	 * For guid abc the name is abc0.jpg; the same name is used in the IMAGE and IMAGE_CACHE
	 * directories.
	 */
	private String getImageName(String articleKey) {
		return articleKey + "0.jpg";
	}

	public File[] getImageFiles(String articleKey) {
		if (articleKey == null || articleKey.trim().equals("")) {
			return null;
		} else
			return new File[] { DirectoryManager.getChildFile(
					"IMAGE", getImageName(articleKey)) };
	}

	private com.loopj.android.http.AsyncHttpClient client;

	/**
	 * Parses the text CategoryPageHandler stored for page 0 of the category.
	 */
	public List loadCategory(String categoryID) throws IOException,
			XmlPullParserException {
		return parseArticles(FileCache.readText(getCategoryKey(categoryID)));
	}

	final String getCategoryKey(String categoryID) {
		return "category_" + categoryID;
	}

	/**
	 * Requests one page of 20 articles; the HTTP client is created on first use and reused, and
	 * CategoryPageHandler parses the reply and calls back.
	 */
	public void requestPage(String categoryID, int pageNo, DataHandler callback) {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("category", categoryID);
		params.put("page", String.valueOf(pageNo));
		params.put("size", String.valueOf(20));
		if (this.client == null)
			this.client = new com.loopj.android.http.AsyncHttpClient();

		client.get("http://www.listenapp.example/Article/index", params,
				new CategoryPageHandler(this, callback, pageNo, categoryID,
						callback));
	}

	final boolean containsArticle(String guid) {

		getArticles();
		if (cachedArticles != null) {
			Iterator iterator = cachedArticles.iterator();
			while (iterator.hasNext()) {
				Article article = (Article) iterator.next();
				if (article.getGuid().equals(guid)) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isCategoryCached(String categoryID) {
		// 12 小时内视为最新
		return FileCache.isFresh(getCategoryKey(categoryID),
				43200000L);
	}

	/**
	 * Walks the XML with a pull parser: an Articles tag starts the list, each Item appends a new
	 * Article, and the field tags after it fill that latest Item. Numeric fields throw
	 * NumberFormatException on non-numeric text.
	 */
	final List parseArticles(String content) throws IOException,
			XmlPullParserException {

		List list = null;
		if (!TextUtils.isEmpty(content)) {
			InputStream is = new ByteArrayInputStream(content.getBytes("UTF-8"));

			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(is, "UTF-8");

			int eventType = parser.getEventType();
			Article article = null;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				String name = null;
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					name = parser.getName();
					if (name.equals("Articles")) {
						list = new ArrayList();
					} else if (name.equals("Item")) {
						article = new Article();
						list.add(article);
					} else if (name.equals("GUID")) {
						// The guid later becomes part of file names, so a value that is not one
						// plain path component stops parsing with an exception.
						String guid = parser.nextText();
						if (!isSinglePathComponent(guid)) {
							throw new XmlPullParserException("Invalid GUID: "
									+ guid);
						}
						article.setGuid(guid);
					} else if (name.equals("CategoryID")) {
						article.setCategoryID(parser.nextText());
					} else if (name.equals("Category")) {
						article.setCategory(parser.nextText());
					} else if (name.equals("Title")) {
						article.setTitle(parser.nextText());
					} else if (name.equals("TitleTranslation")) {
						article.setTitleTranslation(parser.nextText());
					} else if (name.equals("Summary")) {
						article.setSummary(parser.nextText());
					} else if (name.equals("SummaryTranslation")) {
						article.setSummaryTranslation(parser.nextText());
					} else if (name.equals("Duration")) {
						article.setDuration(Integer.parseInt(parser.nextText()));
					} else if (name.equals("Order")) {
						article.setOrder(parser.nextText());
					} else if (name.equals("OrderBy")) {
						article.setOrderBy(Double.parseDouble(parser.nextText()));
					} else if (name.equals("MediaSize")) {
						article.setMediaSize(Integer
								.parseInt(parser.nextText()));
					} else if (name.equals("PictureCount")) {
						article.setPictureCount(Integer.parseInt(parser.nextText()));
					}
					break;
				}
				eventType = parser.next();

			}// end while
		}
		return list;
	}

	/**
	 * False for null, for text holding a slash, backslash or NUL character, and for . or ..; e.g.
	 * abc passes, a/b and .. fail.
	 */
	private static boolean isSinglePathComponent(String name) {
		return name != null && name.indexOf('/') < 0
				&& name.indexOf('\\') < 0 && name.indexOf('\0') < 0
				&& !name.equals(".") && !name.equals("..");
	}

	// 从音频文件的 SECT 元数据中读取句子
	private byte[] parseSections(File file) {
		// Any failure to read the audio file gives null, letting openArticle try the database
		// next; otherwise the data of the first SECT frame found is returned.
		Mp3File media;
		try {
			media = new Mp3File(file);
		} catch (Exception e) {
			return null;
		}
		if (media.getId3v2Tag() != null) {
			for (ID3v2FrameSet items : media.getId3v2Tag().getFrameSets().values()) {
				for (ID3v2Frame atom : items.getFrames()) {
					LogFacade.debug("TAG", atom.getId());
					if ("SECT".equals(atom.getId())) {
						return atom.getData();
					}
				}
			}
		}
		return null;
	}

	public Bitmap downloadImage(Article article, String guid)
			throws IOException {
		// Copies the picture into IMAGE_CACHE, decodes it at full size and keeps a soft reference
		// to it in imageCache; a socket timeout returns null while other IO errors propagate.
		Bitmap photo = null;
		String fileName = getImageName(article.getGuid());
		String imageURL = "http://image.listenapp.example/Pictures/" + fileName;
		File dest = DirectoryManager.getChildFile(
				"IMAGE_CACHE", fileName);
		try {
			org.apache.commons.io.FileUtils.copyURLToFile(new URL(imageURL), dest);
		} catch (SocketTimeoutException ste) {
			LogFacade.logException(ste);
			return photo;
		}

		photo = BitmapFactory.decodeFile(dest.getAbsolutePath());
		imageCache.put(fileName, new SoftReference(photo));
		return photo;
	}

	/**
	 * Starts an asynchronous download of the section data with a new client per call;
	 * SectionsResponseHandler accepts any content type, stores the bytes on the article and saves
	 * it on a separate thread.
	 */
	public void fetchSections(Article article) {
		if (article != null) {
			String url = "http://www.listenapp.example/Article/Sections/"
					+ article.getGuid();
			com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();

			String[] mimes = { "*" };
			SectionsResponseHandler handler = new SectionsResponseHandler(this,
					mimes, article);
			client.get(url, handler);
		}
	}

	public DownloadTask buildDownloadTask(Article article) {

		String mediaURL = String.format("%s/article/Media?id=%s",
				"http://www.listenapp.example/", article.getGuid());
		// The media path is also the download target; when no file exists there yet, File.length
		// gives 0 and the task starts at the beginning.
		String mediaPath = getMediaPath(article.getGuid());

		DownloadTask task = new DownloadTask();
		task.setId(article.getGuid());
		task.setTitle(article.getTitle());
		task.setUrl(mediaURL);
		task.setName(mediaURL);
		task.setPath(mediaPath);
		// The writer appends to the file, so the task goes on after what is already there.
		task.setDownloaded((int) new File(mediaPath).length());
		return task;
	}

	/**
	 * 返回图片,同时判断是否在缓存中
	 */
	public Bitmap getImage(String articleGUID) {
		// Checks imageCache first; otherwise decodes the picture scaled to 48 by 48 from
		// IMAGE_CACHE, or failing that from IMAGE, and stores the outcome, null included, under
		// the image file name.
		Bitmap photo = null;

		if (this.imageCache.get(articleGUID) != null) {
			SoftReference reference = (SoftReference) imageCache
					.get(articleGUID);
			if (reference != null) {
				photo = (Bitmap) reference.get();
			}
		} else {
			String fileName = getImageName(articleGUID);
			String cachePath = DirectoryManager.getChildPath(
					"IMAGE_CACHE", fileName);
			if (new File(cachePath).exists()) {
				photo = BitmapUtil.decodeScaled(cachePath, 48.0F, 48.0F);
			} else {
				String imagePath = DirectoryManager.getChildPath("IMAGE",
						fileName);
				if (new File(imagePath).exists()) {
					photo = BitmapUtil.decodeScaled(imagePath, 48.0F, 48.0F);
				}
			}
			this.imageCache.put(fileName, new SoftReference(photo));
		}

		return photo;
	}

	/**
	 * 是否已经缓存
	 */
	public boolean isMediaCached(Article article) {
		// True only when the article is in the shared list and its audio file exists, whatever its
		// size.
		Article cached = findCachedById(article.getGuid());
		return (cached != null) && getMediaFile(article.getGuid()).exists();
	}

	/**
	 * 是否已经缓存完整,文件大小与MEDIASIZE相同
	 */
	public boolean isMediaComplete(Article article) {
		// Complete means the file length equals mediaSize exactly, e.g. 2048000 bytes on disk
		// against a mediaSize of 2048000; a shorter or longer file is not complete.
		File file = getMediaFile(article.getGuid());
		return file.exists() && file.length() == article.getMediaSize();
	}

	/**
	 * Counts through listByCategory, so the shared list is loaded and a sorted copy is built along
	 * the way.
	 */
	public int countByCategory(String categoryID) {
		List list = listByCategory(categoryID);
		return list != null ? list.size() : 0;
	}
}
