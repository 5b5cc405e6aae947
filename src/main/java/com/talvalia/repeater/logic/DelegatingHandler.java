/*
 * Wraps another response handler: each of the four callbacks runs its own superclass version first
 * and then forwards the same arguments to the delegate. A null delegate is allowed, and then only
 * the superclass versions run.
 */
package com.talvalia.repeater.logic;

import com.loopj.android.http.AsyncHttpResponseHandler;

public class DelegatingHandler extends AsyncHttpResponseHandler {
	private AsyncHttpResponseHandler delegate;

	public DelegatingHandler(AsyncHttpResponseHandler delegate) {
		this.delegate = delegate;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		if (delegate != null) {
			delegate.onSuccess(statusCode, content);
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		if (delegate != null) {
			delegate.onFailure(error, content);
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		if (delegate != null) {
			delegate.onFinish();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (delegate != null) {
			delegate.onStart();
		}
	}

}
