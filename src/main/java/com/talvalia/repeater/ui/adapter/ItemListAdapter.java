/*
 * Backs both article lists with Article rows showing an image, a title chosen by language
 * preference, author, summary and either an open area or a cache area. Clicks on those areas go to
 * ItemClickListener, which calls back into openItem or downloadItem here. downloadItem queues work
 * on the DownloadNotifier. The item list passed in is used directly, so addItems, insertItem,
 * removeItem and clear change the caller's list too.
 */
package com.talvalia.repeater.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvalia.framework.download2.DownloadTask;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.logic.ArticleLogic;
import com.talvalia.repeater.logic.ArticleMissingException;
import com.talvalia.repeater.logic.CategoryLogic;
import com.talvalia.repeater.controller.DownloadNotifier;
import com.talvalia.repeater.ui.activities.BaseActivity;
import com.talvalia.repeater.ui.widget.SelectableLayoutAdapter;
import com.talvalia.repeater.util.MessageHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class ItemListAdapter extends SelectableLayoutAdapter {

	private List items;
	/**
	 * Package-visible so ItemClickListener and ItemImageLoadTask share this instance.
	 */
	ArticleLogic articleLogic = new ArticleLogic();
	/**
	 * Outer listener that ItemClickListener calls before its own handling.
	 */
	View.OnClickListener buttonClickListener;
	private View.OnClickListener itemClickListener=new ItemClickListener(this);

	private boolean chineseTitle;

	private DownloadNotifier owner;
	
	public ItemListAdapter(Context context, int itemViewResource,
			List data, DownloadNotifier owner, View.OnClickListener buttonClickListener, boolean chineseTitle) {
		super(context, itemViewResource);

		this.items = data;
		this.buttonClickListener = buttonClickListener;
		this.chineseTitle = chineseTitle;
		this.owner = owner;

		// Null data becomes an empty list, so items is never null afterwards.
		if (data == null) {
			this.items = new ArrayList<Article>();
		}
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// Add a new value object to items
	public void addItems(List data) {
		// Null data is ignored without notifying the list.
		if (items != null && data != null) {
			items.addAll(data);
			notifyDataSetChanged();
		}
	}

	public void setChineseTitle(boolean chineseTitle) {
		this.chineseTitle = chineseTitle;
		// Invalidated rather than changed, so every visible row is rebuilt with the new title
		// choice.
		notifyDataSetInvalidated();
	}

	public void insertItem(int position, Article article) {
		// Deduplicates by GUID with a linear scan. A duplicate returns early without inserting or
		// notifying.
		for(Article a : (List<Article>) items){
			if(a.getGuid().equals(article.getGuid()))
				return;
		}
		items.add(position, article);
		notifyDataSetChanged();
	}
	
	public void removeItem(Article article){
		// Removal uses Article.equals. An absent article changes nothing, but the list is still
		// notified.
		items.remove(article);
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View view = super.getView(position, convertView, parent);

		Article item = (Article) items.get(position);
		
		CategoryLogic provider = new CategoryLogic();

		ImageView imageView = (ImageView) view.findViewById(R.id.categoryImage);
		View divOpen=view.findViewById(R.id.divOpen);
		View divCache=view.findViewById(R.id.divCache);
		TextView textLine1 = (TextView) view.findViewById(R.id.line1);
		TextView textLine2 = (TextView) view.findViewById(R.id.line2);
		TextView textLine3 = (TextView) view.findViewById(R.id.line3);

		//save reference
		view.setTag(R.id.itemAssociatedObject, item);
		view.setTag(R.id.itemPosition, position);
		
		// initialize ImageView
		Bitmap mBitmap = null; 
		// Articles without pictures only ever show the category image, and no task starts.
		if(item.getPictureCount()==0){

			try {
				mBitmap = provider.loadCategoryImage(item
						.getCategoryID());
			} catch (IOException e) {
				LogFacade.logException(e);
			}
			
			imageView.setImageBitmap(mBitmap);
			
		} else {
			
			//get image from cache
			mBitmap = this.articleLogic
					.getImage(item.getGuid());
			if (mBitmap != null) {

				imageView.setImageBitmap(mBitmap);
				
			} else {
				try {
					mBitmap = provider.loadCategoryImage(item.getCategoryID());
				} catch (IOException e) {
					LogFacade.logException(e);
				}
				
				imageView.setImageBitmap(mBitmap);
				
				// start task to load
				new ItemImageLoadTask(this, imageView,
						item).execute(new Void[0]);
			}
		}
		
		// The preferred title falls back to the other one when null or empty. For example, with
		// chineseTitle true and an empty translation, the original title is shown.
		if (this.chineseTitle){
			if(item.getTitleTranslation()!=null && item.getTitleTranslation().length()>0)
				textLine1.setText(item.getTitleTranslation());
			else
				textLine1.setText(item.getTitle());
		}
		else {
			if(item.getTitle()!=null && item.getTitle().length()>0)
				textLine1.setText(item.getTitle());
			else
				textLine1.setText(item.getTitleTranslation());
		}

		String s = item.getAuthor();
		// A null author shows the label_actor_none text.
		textLine2.setText(s == null ? context.getString(R.string.label_actor_none)	: s);
		textLine3.setText(item.getSummary());
		
		// Exactly one of the two areas is visible: open when the media is cached, cache otherwise.
		if (this.articleLogic.isMediaCached(item)) {

			divOpen.setVisibility(View.VISIBLE);
			divCache.setVisibility(View.GONE);

		} else {

			divOpen.setVisibility(View.GONE);
			divCache.setVisibility(View.VISIBLE);

		}
		
		// handle the click events for the open and cache areas
		View button = view.findViewById(R.id.divOpen);
		button.setOnClickListener(itemClickListener);
		button = view.findViewById(R.id.divCache);
		button.setOnClickListener(itemClickListener);

		return view;
	}
	
	public void clear(){
		items.clear();
		this.notifyDataSetChanged();
	}

	public void openItem(int position) {
		MessageHelper.showProgress(context, R.string.msg_media_opening);

		// The context given to the constructor must be a BaseActivity, or this cast throws.
		BaseActivity activity=(BaseActivity) context;
		Article article = (Article) getItem(position);
		
		// Marks the row as selected before opening, whether or not opening succeeds.
		this.setSelectedPosition(position);
		try {
			articleLogic.openArticle(activity, article);
		} catch (XmlPullParserException e) {
			MessageHelper
					.showToast(R.string.msg_parsing_error);
			LogFacade.logException(e);
			// Each of the four failure branches shows its own message, logs the exception and
			// records the same analytics event.
			MobclickAgent.onEvent(activity, " EVENT_OPEN_ERROR");
			
		} catch (IOException e) {
			MessageHelper
					.showToast(R.string.msg_network_error);
			LogFacade.logException(e);
			MobclickAgent.onEvent(activity, " EVENT_OPEN_ERROR");
			
		} catch (ArticleMissingException e) {
			MessageHelper.showToast(context.getString(
					R.string.msg_article_url_null, article.getTitle()));
			LogFacade.logException(e);
			MobclickAgent.onEvent(activity, " EVENT_OPEN_ERROR");
			
		} catch (SQLException e) {
			MessageHelper.showToast(context.getString(R.string.msg_sql_error));
			LogFacade.logException(e);
			MobclickAgent.onEvent(activity, " EVENT_OPEN_ERROR");
		}		
		MessageHelper.hideProgress();
	}

	public void downloadItem(Article article) {
		// Without a DownloadNotifier nothing happens. Otherwise the download is queued, and
		// fetchSections is then called for the same article.
		if(this.owner!=null){
			DownloadTask task = this.articleLogic.buildDownloadTask(article);
			this.owner.enqueue(task);

			this.articleLogic.fetchSections(article);
		}
	}

}
