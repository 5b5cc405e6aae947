/*
 * Loads a category image in the background for EntryViewBinder, taking the category ID as its
 * single parameter. An IOException is printed and yields a null bitmap, which is left for
 * BitmapTask to handle together with the default image.
 */
package com.talvalia.repeater.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.talvalia.framework.ui.BitmapTask;
import com.talvalia.repeater.logic.CategoryLogic;

import java.io.IOException;

class BitmapLoadTask extends BitmapTask {
	CategoryLogic bitmapFetcher = new CategoryLogic();
	
	final EntryViewBinder binder;

	@Override
	protected Object doInBackground(Object... params) {
		// The cast holds only when execute receives a String[], as EntryViewBinder passes; any
		// other array type throws ClassCastException.
		return loadBitmap((String[]) params);
	}
	
	public BitmapLoadTask(EntryViewBinder binder, ImageView view, Bitmap defaultImage) {
		
		super(view,defaultImage);
		
		this.binder=binder;
	}

	protected Bitmap loadBitmap(String... params) {
		
		String id = params[0];
		
		Bitmap bitmap = null;
		try {
			bitmap = bitmapFetcher.loadCategoryImage(id);
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		return bitmap;
	}

}
