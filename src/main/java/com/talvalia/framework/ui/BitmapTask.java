/*
 * Shows a placeholder bitmap in an ImageView before the background work runs, then shows the
 * Bitmap that the subclass's doInBackground returns.
 */
package com.talvalia.framework.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * 图片加载任务抽象父类
 */
public abstract class BitmapTask extends AsyncTask {
	private Bitmap placeholder = null;
	private ImageView imageView = null;
	
	public BitmapTask(ImageView imageView, Bitmap placeholder) {
		this.imageView = imageView;
		this.placeholder = placeholder;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		imageView.setImageBitmap(placeholder);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		// The result must be a Bitmap or null; anything else throws ClassCastException.
		showBitmap((Bitmap) result);
	}
	
	protected void showBitmap(Bitmap bmp) {
		imageView.setImageBitmap(bmp);
		super.onPostExecute(bmp);
	}
}
