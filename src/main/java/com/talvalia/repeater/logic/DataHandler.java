/*
 * Response handler that only logs onStart, onSuccess(Object), onFailure and onFinish; onStart and
 * onFinish run the superclass versions first, onFailure does not.
 */
package com.talvalia.repeater.logic;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.talvalia.framework.log.LogFacade;

public class DataHandler extends AsyncHttpResponseHandler {

	public void onSuccess(Object response) {
		LogFacade.debug("DataHandler", "onSuccess");
	}

	@Override
	public void onFailure(Throwable error) {
		LogFacade.debug("DataHandler", "onFailure");
	}

	@Override
	public void onStart() {
		super.onStart();
		LogFacade.debug("DataHandler", "onStart");
	}

	@Override
	public void onFinish() {
		super.onFinish();
		LogFacade.debug("DataHandler", "onFinish");
	}

}
