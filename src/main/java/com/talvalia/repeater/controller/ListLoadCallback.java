/*
 * Receives the results of paged resource-list loads for RepeatPanelController and drives its
 * loading UI. onStart shows the spinner and locks the action button, onSuccess appends the page
 * and advances the page index, onFailure appends null, and onFinish stops the spinner. It writes
 * the owner's fields directly, so those views must exist before a load starts.
 */
package com.talvalia.repeater.controller;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.talvalia.repeater.R;
import com.talvalia.repeater.logic.DataHandler;

import java.util.List;

class ListLoadCallback extends DataHandler {

    final RepeatPanelController owner;

    ListLoadCallback(RepeatPanelController owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the load yields a List; any other result throws ClassCastException
        // here.
        onResultLoaded((List) result);
    }

    public void onResultLoaded(List articles) {
        super.onSuccess(articles);

        // A pageIndex of -1 marks a fresh load, so the old rows are cleared before appending.
        // Example: -1 clears, appends and becomes 0; the next page keeps the rows and goes from 0
        // to 1.
        if ((this.owner.pageIndex == -1) && (this.owner.resourceAdapter != null)) {
            this.owner.resourceAdapter.clear();
        }
        this.owner.appendResources(articles);
        this.owner.pageIndex = (1 + this.owner.pageIndex);
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        // A failed load is appended as null: an empty list shows the retry prompt, and the button
        // reads "more" again.
        this.owner.appendResources(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The disabled button delivers no clicks, so a second load cannot be started from it while
        // this one runs.
        this.owner.resourceEmptyView.setVisibility(View.GONE);
        this.owner.loadingIcon.setVisibility(View.VISIBLE);
        this.owner.actionButton.setEnabled(false);
        this.owner.actionButton.setText(this.owner.activity.getString(R.string.app_loading));

        this.owner.loadingIcon.setAnimation(AnimationUtils.loadAnimation(this.owner.activity, R.anim.loading_anim));
    }

    @Override
    public void onFinish() {
        super.onFinish();

        this.owner.loadingIcon.clearAnimation();
        this.owner.loadingIcon.setVisibility(View.GONE);
    }
}
