/*
 * Fills the download list screen: it reads all stored articles through ArticleLogic, wraps them in
 * an ItemListAdapter sharing one DownloadNotifier, and shows the empty-state view when the adapter
 * has no rows. The activity layout must contain the download_list and empty_download views.
 */
package com.talvalia.repeater.controller;

import android.view.View;
import android.widget.ListView;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.logic.ArticleLogic;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.ui.activities.BaseActivity;
import com.talvalia.repeater.ui.adapter.ItemListAdapter;
import com.talvalia.repeater.util.MessageHelper;

import java.util.List;

public class ItemListController {

	private BaseActivity activity;
	private ListView listView;
	
	/**
	 * Created once per controller and handed to every adapter that loadItems builds.
	 */
	private DownloadNotifier downloadNotifier;
	
	public ItemListController(BaseActivity activity){
		this.activity=activity;
		listView=(ListView)activity.findViewById(R.id.download_list);
		downloadNotifier=new DownloadNotifier(activity);
	}
	
	public void loadItems(){
		ArticleLogic logic=new ArticleLogic();
		
		List<Article> items;
		try {
			 items=logic.getArticles();
		} catch (Exception e) {
            MessageHelper.showToast(R.string.error_list_download);
            LogFacade.logException(e);
			items=null;
		}
		ItemListAdapter articleAdapter = new ItemListAdapter(activity, R.layout.article_list_item, items,downloadNotifier,null,true);
		listView.setAdapter(articleAdapter);
		
		View emptyView=activity.findViewById(R.id.empty_download);
		// Visibility is set both ways, so calling loadItems again updates the empty view whether
		// rows appeared or disappeared.
		if(articleAdapter.getCount()!=0){
			emptyView.setVisibility(View.GONE);
		}
		else{
			emptyView.setVisibility(View.VISIBLE);
		}
	}
}
