/*
 * Static helpers for toasts and a single progress dialog. init stores the first context it is
 * given, and the int-resource toast methods and every toast need that context, so init must run
 * before them. Only one toast is on screen at a time because each new one cancels the previous
 * one. enabled switches toasts off, and the dialog methods keep at most one dialog open.
 */
package com.talvalia.repeater.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.talvalia.framework.log.LogFacade;

/**
 * Provide shown methods for message.
 */
public class MessageHelper {

	private static Context appContext=null;
	private static Toast toast;
	
	public static boolean enabled=true;
	
	public static void init(Context context){
		// The first call wins; later contexts are ignored.
		if(appContext==null)
			appContext=context;
	}

	public static Toast showToast(CharSequence text, boolean longtime){
		
		// When disabled, nothing is shown and null is returned.
		if(!MessageHelper.enabled)
			return null;
			
		// Cancelling the previous toast makes quick messages replace each other instead of
		// queueing.
		if(toast!=null)
			toast.cancel();
		toast = Toast.makeText(appContext, text, longtime?Toast.LENGTH_LONG:Toast.LENGTH_SHORT);
		toast.show();
		
		return toast;
	}
	
	/**
	 * The one-argument overloads default to the long duration.
	 */
	public static Toast showToast(CharSequence text){
		return showToast(text,true);
	}
	
	public static Toast showToast(int resId, boolean longtime){
		
		if(!MessageHelper.enabled)
			return null;
		
		// The text resolves through the stored context, so calling this before init throws
		// NullPointerException.
		CharSequence msg=appContext.getResources().getText(resId);
		return showToast(msg,longtime); 
	}
	
	public static Toast showToast(int resId){
		return showToast(resId,true);
	}
	
	public static void cancelToast(){
		if(toast!=null)
			toast.cancel();
	}

	private static ProgressDialog progressDialog;
	
	public static void showProgress(Context context, int resId) {
		if (context != null) {
			// A null context shows nothing.
			showProgress(context, context.getText(resId));
		}
	}

	public static void showProgress(Context context, CharSequence message) {
		// Any dialog already open is closed first, keeping at most one.
		hideProgress();

		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(message);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);

		// A failure to show is logged, but progressDialog stays set, so a later hideProgress still
		// cancels it.
		try {
			progressDialog.show();
		} catch (Exception e) {
			
			LogFacade.logException(e);
		}
	}

	public static void hideProgress() {
		if (progressDialog != null) {
			try {
				// A failing cancel is logged, and the field is cleared either way.
				progressDialog.cancel();
			} catch (Exception e) {
				LogFacade.logException(e);
			}
			// Let go of the dialog and the screen it belongs to.
			progressDialog = null;
		}
	}
}
