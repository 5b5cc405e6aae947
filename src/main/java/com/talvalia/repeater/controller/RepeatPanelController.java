/*
 * Drives two list tabs: a local list of saved articles for a category, and a resource list filled
 * page by page from a keyword query. The constructor looks up the views on the activity and wires
 * one shared click listener to both empty views and the resource list's footer button, plus
 * tab-change and context-menu listeners. search resets paging and loads a first batch on the
 * calling thread, then either treats page 0 as shown or asks for the next page asynchronously.
 * appendResources merges each batch into the resource adapter and updates the empty view, loading
 * icon and footer button. pageIndex is the shared paging state.
 */
package com.talvalia.repeater.controller;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.framework.util.ViewInflater;
import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.logic.ArticleLogic;
import com.talvalia.repeater.ui.activities.BaseActivity;
import com.talvalia.repeater.ui.adapter.ItemListAdapter;
import com.talvalia.repeater.util.MessageHelper;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class RepeatPanelController {

	BaseActivity activity;
	private boolean showChineseTitle;
	private String keyword=null;

	View localEmptyView;
	View resourceEmptyView;
	Button actionButton;
	
	ListView resourceList;
	ListView localList;

	ImageView loadingIcon;
	/**
	 * Index of the last page shown in the resource list, -1 meaning none, so loadNextPage asks for
	 * page pageIndex + 1 = 0.
	 */
	int pageIndex=-1;
	private TabHost tabHost;
	
	
	ItemListAdapter localAdapter;
	ItemListAdapter resourceAdapter;
	
	private DownloadNotifier downloadNotifier;
	
	private View.OnClickListener clickListener=new ActionClickListener(this);
	
	public RepeatPanelController(BaseActivity activity){
		
		this.activity=activity;
		
		tabHost = (TabHost) activity.findViewById(R.id.tabhost);
		
		// No adapter exists yet, so this only reads the preference; the adapters built later
		// receive showChineseTitle through their constructors.
		applyTitlePreference();
		localList = (ListView) this.activity.findViewById(R.id.listItem);
		resourceList = (ListView) this.activity.findViewById(R.id.lvResourceList);
		localEmptyView = this.activity.findViewById(R.id.textEmpty);
		resourceEmptyView=this.activity.findViewById(R.id.textResourceEmpty);

		localEmptyView.setOnClickListener(clickListener);
		resourceEmptyView.setOnClickListener(clickListener);
		
		tabHost.setOnTabChangedListener(new LocalTabChangeListener(this));

		View linBlank = this.activity.findViewById(R.id.linBlank);
		loadingIcon=(ImageView) linBlank.findViewById(R.id.imgLoadingIcon);
		
		//setup action button for list footer
		View footer=ViewInflater.inflate(R.layout.listview_footer);
		// The footer goes on before any adapter is set, since setAdapter only happens later in
		// appendResources; older Android versions reject addFooterView after setAdapter.
		resourceList.addFooterView(footer);
		actionButton=(Button) footer.findViewById(R.id.action_button);
		actionButton.setOnClickListener(clickListener);
		
		localList.setOnCreateContextMenuListener(new ItemContextMenuListener(this));
		
		downloadNotifier=new DownloadNotifier(this.activity);
	}

	public void applyTitlePreference() {

		// An absent preference counts as true.
		showChineseTitle=PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("showChineseTitle", true);
		
		if(localAdapter!=null)
			localAdapter.setChineseTitle(showChineseTitle);
		
		if(resourceAdapter!=null)
			resourceAdapter.setChineseTitle(showChineseTitle);
	}

	public void search(String keyword) {

		// check same query
		if (TextUtils.equals(this.keyword, keyword))
			return;

		if (resourceAdapter != null)
			resourceAdapter.clear();

		this.keyword = keyword;

		// reset paging counter
		pageIndex = -1;

		ArticleLogic logic = new ArticleLogic();

		List<Article> articles = null;

		try {
			// Runs on the calling thread; on either exception articles stays null and
			// appendResources is skipped.
			articles = logic.loadCategory(keyword);
			appendResources(articles);

		} catch (IOException e) {
			MessageHelper
					.showToast(R.string.msg_network_error);
			resourceEmptyView.setVisibility(View.VISIBLE);
			LogFacade.logException(e);

		} catch (XmlPullParserException e) {
			MessageHelper
					.showToast(R.string.msg_parsing_error);
			resourceEmptyView.setVisibility(View.VISIBLE);
			LogFacade.logException(e);
		}

		// A cached category counts as page 0 already shown, so the next loadNextPage asks for page
		// 1. A miss or a failed load requests page 0 instead, since -1 + 1 = 0.
		if (articles != null && logic.isCategoryCached(keyword))
			pageIndex = 0;
		else
			loadNextPage();

	}

	public boolean searchLocal(String categoryId) {

		ArticleLogic logic = new ArticleLogic();
		List<Article> data = null;
		try {
			// Any failure leaves data null; ItemListAdapter then substitutes an empty list, so the
			// empty branch below runs.
			data = logic.listByCategory(categoryId);
		} catch (Exception e) {
			MessageHelper.showToast(R.string.msg_database_error);
			e.printStackTrace();
		}

		localAdapter = new ItemListAdapter(activity, R.layout.item_article, data,
				downloadNotifier, clickListener, showChineseTitle);
		localList.setAdapter(localAdapter);

		// With nothing stored locally, the user is switched to the resource tab.
		if (data == null || data.size() == 0) {
			
			// goto resource tab
			localEmptyView.setVisibility(View.VISIBLE);
			showResourceTab();
			
		} else {

			localEmptyView.setVisibility(View.GONE);

		}

		return true;
	}

	void appendResources(List<Article> articles) {
		
		// The first batch becomes the adapter's backing list. Later batches are appended to it.
		if (resourceAdapter == null) {
			resourceAdapter = new ItemListAdapter(activity, R.layout.item_article, articles,
					downloadNotifier, clickListener, showChineseTitle);
			resourceList.setAdapter(resourceAdapter);

		} else {

			resourceAdapter.addItems(articles);
		}

		if(resourceAdapter ==null || resourceAdapter.getCount()==0){
			
			this.resourceEmptyView.setVisibility(View.VISIBLE);
		}
		else
			this.resourceEmptyView.setVisibility(View.GONE);
		
		//stop loading icon
		loadingIcon.clearAnimation();
		loadingIcon.setVisibility(View.GONE);
		
		//update action button
		this.actionButton.setText(activity.getString(R.string.msg_search_more));
		this.actionButton.setEnabled(true);
		
		//hide action button, if no results
		if(articles!=null&&articles.size()==0)
			this.actionButton.setVisibility(View.GONE);
		else
			this.actionButton.setVisibility(View.VISIBLE);
		
	}	

	public void loadNextPage() {
		
		ArticleLogic logic = new ArticleLogic();
		// The request is asynchronous, and the result arrives through ListLoadCallback.
		logic.requestPage(keyword, pageIndex + 1, new ListLoadCallback(this));
		
	}

	public void refresh(){
		
		if(tabHost.getCurrentTabTag()=="tabLocal"){
			
			this.searchLocal(this.keyword);
		}
		else if(tabHost.getCurrentTabTag()=="tabResource"){
			// clear current data
			pageIndex = -1;
			// Clearing the list and resetting pageIndex to -1 makes the reload start again from
			// page 0.
			if (resourceAdapter != null)
				resourceAdapter.clear();
			
			loadNextPage();
		}
	}

	public void confirmDelete(int position) {

		// Positions index localAdapter, so this is only meaningful for rows of the local list.
		final Article article = (Article) localAdapter.getItem(position);

		AlertDialog.Builder builder=new AlertDialog.Builder(activity);
		builder.setTitle(R.string.title_info)
			.setMessage(activity.getString(R.string.text_article_delete, article.getTitle()))
			.setPositiveButton(R.string.button_ok, new DeleteConfirmListener(this,article))
			.setNegativeButton(R.string.button_cancel, new DismissDialogListener(this))
			.create()
			.show();
	}
	
	public void openItem(int position) {
		
		localAdapter.openItem(position);
	}

	public void deleteItem(int position){
		final Article article = (Article) localAdapter.getItem(position);
		
		ArticleLogic logic = new ArticleLogic();
		logic.deleteArticle(article.getGuid());
		
		localAdapter.downloadItem(article);
	}
	
	public void showResourceTab(){
		tabHost.setCurrentTabByTag("tabResource");
	}

}
