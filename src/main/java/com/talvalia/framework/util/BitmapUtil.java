package com.talvalia.framework.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * Bitmap 工具类
 */
public class BitmapUtil {
	/**
	 * 读取图片并缩放到指定宽高
	 * @param file 要缩放的图片文件路径
	 * @param baseX 目标宽度
	 * @param baseY 目标高度
	 * @return 读取失败时返回 null
	 */
	public static Bitmap decodeScaled(String file, float baseX, float baseY) {
		Bitmap bmp = BitmapFactory.decodeFile(file);
		if (bmp == null) {
			return null;
		}
		
		int w = bmp.getWidth();
		int h = bmp.getHeight();
		
		Matrix m = new Matrix();
		// Stretches to exactly baseX by baseY, ignoring aspect ratio, e.g. 200x100 to 100x100
		// gives 0.5 and 1.0.
		m.postScale(baseX / w, baseY / h);
		
		Bitmap scaled = Bitmap.createBitmap(bmp, 0, 0, w, h, m, true);
		// At the target size already, createBitmap returns bmp itself, which must stay.
		if (scaled != bmp) {
			bmp.recycle();
		}
		
		return scaled;
	}
}
