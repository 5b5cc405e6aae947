/*
 * Loads an article picture for an ItemListAdapter row. onPreExecute runs on the UI thread and
 * shows the category image as a placeholder. The background step tries the cached image, then a
 * download into the IMAGE_CACHE directory, then the category image. onPostExecute sets the result
 * only if it is non-null.
 */
package com.talvalia.repeater.ui.adapter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.a.Article;
import com.talvalia.repeater.logic.CategoryLogic;

import java.io.IOException;
import java.net.MalformedURLException;

class ItemImageLoadTask extends AsyncTask {
	private ImageView imageView;
	private Article item;

	final ItemListAdapter adapter;
	
	@Override
	protected Object doInBackground(Object... params) {
		// The cast holds for the Void[] that ItemListAdapter passes to execute.
		return loadBitmap((Void[]) params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		showBitmap((Bitmap) result);
	}
	
	public ItemImageLoadTask(ItemListAdapter adapter,ImageView imageView, Article article) {
		
		this.adapter=adapter;
		
		this.imageView = imageView;
		this.item = article;
	}

	@Override
	protected void onPreExecute() {

		// clear old image first
		if (imageView != null) {

			// Cleared first so a recycled row never shows its previous picture, even if loading
			// the category image fails.
			imageView.setImageBitmap(null);

			CategoryLogic bitmapFetcher = new CategoryLogic();

			Bitmap map = null; 
			try {
				// This lookup runs on the UI thread, inside onPreExecute.
				map = bitmapFetcher.loadCategoryImage(item
						.getCategoryID());
			} catch (IOException e) {
				LogFacade.logException(e);
			}

			imageView.setImageBitmap(map);
		}
	}

	protected Bitmap loadBitmap(Void... params) {

		// Without a view there is nothing to show, so no cache or network work is done.
		if (this.imageView == null)
			return null;

		Bitmap map = null;

		// get image from cache first.
		map = adapter.articleLogic.getImage(item.getGuid());
		if (map != null)
			return map;

		// then get image from network, and store to local file.
		try {
			map = adapter.articleLogic.downloadImage(item,
					DirectoryManager
							.getDirectoryPath("IMAGE_CACHE"));
		} catch (MalformedURLException e) {
			LogFacade.logException(e);
		} catch (IOException e) {
			LogFacade.logException(e);
		}

		if (map != null)
			return map;

		// if failed to get file from network, then use default one.
		try {
			CategoryLogic bitmapFetcher = new CategoryLogic();
			map = bitmapFetcher.loadCategoryImage(item
					.getCategoryID());
		} catch (MalformedURLException e) {
			LogFacade.logException(e);
		} catch (IOException e) {
			LogFacade.logException(e);
		}

		return map;
	}

	protected void showBitmap(Bitmap map) {
		
		// A null result leaves the placeholder set in onPreExecute.
		if (this.imageView != null && map != null)
			this.imageView.setImageBitmap(map);
	}

}
