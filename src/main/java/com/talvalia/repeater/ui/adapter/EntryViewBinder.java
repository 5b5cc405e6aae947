/*
 * Fills a category row with the name, progress, count of locally saved articles, finished or
 * last-update text, and an image loaded by BitmapLoadTask. inflateTitleView builds a separate
 * title row from a layout and a string resource using the application context.
 */
package com.talvalia.repeater.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvalia.framework.device.AppInfo;
import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Channel;
import com.talvalia.repeater.logic.ArticleLogic;

public class EntryViewBinder{

	public void bind(View view, Channel category) {
		
		// A null view is ignored.
		if(view==null)
			return ;
		
		Context context = view.getContext();
		
		ImageView imageView = (ImageView) view.findViewById(R.id.categoryImage);
		TextView textLine1 = (TextView) view.findViewById(R.id.line1);
		TextView updateTimeText = (TextView) view.findViewById(R.id.textUpdateTime);
		TextView savedNumText = (TextView) view.findViewById(R.id.textSavedNum);
		TextView textLine4 = (TextView) view.findViewById(R.id.line4);

		textLine1.setText(category.Name);
		textLine4.setText(context.getString(R.string.text_lesson_progress,category.Progress));
		
		// set cache number
		int localCount = 0;
		ArticleLogic logic = new ArticleLogic();
		try {
			// The database count runs on the calling thread, which is the UI thread when called
			// from getView. A failure counts as 0 and so hides the label.
			localCount = logic.countByCategory(category.ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// For 4 saved articles the label is text_saved_num formatted with 4, wrapped as "[...]".
		if (localCount != 0) {
			savedNumText.setVisibility(View.VISIBLE);
			savedNumText.setText(String.format("[%s]", context.getString(
					R.string.text_saved_num, localCount)));

		} else {
			savedNumText.setVisibility(View.GONE);
		}

		// set last update time
		updateTimeText.setText(category.Total==category.Progress?
				context.getString(R.string.text_lesson_finished):
				context.getString(R.string.text_lesson_update,category.LastUpdate));
		
		// The default image is null, and the task is keyed by the category ID.
		BitmapLoadTask task= new BitmapLoadTask(this,imageView, null);
		
		task.execute(new String[]{category.ID});
		
	}
	
	public View inflateTitleView(int resID, int itemViewResource){
		Context context=AppInfo.appContext;
		View view = LayoutInflater.from(context).inflate(itemViewResource, null);
		((TextView)view.findViewById(R.id.listTitle)).setText(context.getString(resID));
		
		return view;
	}
}
