package com.talvalia.repeater.controller;

import android.os.AsyncTask;

import com.talvalia.framework.log.LogFacade;
import com.talvalia.repeater.R;
import com.talvalia.repeater.util.MessageHelper;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Fetches the categories from the server in the background (which also saves the cache) and
 * shows them. A failure leaves the list as it was and shows a toast.
 */
class CategoryLoadTask extends AsyncTask {
	final CategoryListController controller;

	CategoryLoadTask(CategoryListController categoryListController) {
		controller = categoryListController;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			return controller.logic.fetchCategories();
		} catch (IOException e) {
			LogFacade.logException(e);
		} catch (XmlPullParserException e) {
			LogFacade.logException(e);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		if (result == null) {
			MessageHelper.showToast(R.string.msg_network_error);
		} else {
			controller.showCategories((List) result);
		}
	}
}
