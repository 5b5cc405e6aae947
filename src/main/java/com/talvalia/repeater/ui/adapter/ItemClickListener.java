/*
 * Handles clicks on the open and cache areas of an article row for ItemListAdapter. It finds the
 * row from the clicked view, reads the position tagged by getView, forwards the click to the
 * adapter's outer listener, gives haptic feedback and then opens or downloads the article.
 */
package com.talvalia.repeater.ui.adapter;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.util.MessageHelper;

class ItemClickListener implements View.OnClickListener{

	final ItemListAdapter adapter;
	
	ItemClickListener(ItemListAdapter adapter) {
		
		this.adapter=adapter;
	}

	@Override
	public void onClick(View v) {
		
		//get article
		View itemView=(View) v.getParent().getParent();
		int position=(Integer) itemView.getTag(R.id.itemPosition);
		Article article=(Article) adapter.getItem(position);

		//delegate original click event
		if(adapter.buttonClickListener!=null)
			adapter.buttonClickListener.onClick(v);
		
		//bubble up feedback
		v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, 
				HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
		
		switch(v.getId())
		{
		case R.id.divOpen:
			//open file
			adapter.openItem(position);
			
			break;
		case R.id.divCache:
			
			// Media already present is not downloaded again: a message is shown and the row swaps
			// to the open area.
			if(adapter.articleLogic.isMediaCached(article)){
				
				MessageHelper.showToast(adapter.context.getString(
						R.string.msg_article_open_log, article.getTitle()));
				
				itemView.findViewById(R.id.divCache).setVisibility(View.GONE);
				itemView.findViewById(R.id.divOpen).setVisibility(View.VISIBLE);
				break;
			}
			
			adapter.downloadItem(article);
			
			break;
		}
	}

}
