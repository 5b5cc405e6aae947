/*
 * When the local tab is shown, sets the owner's local empty view visible if the local adapter is
 * missing or has no rows, and hides it otherwise; changes to other tabs leave it alone.
 */
package com.talvalia.repeater.controller;

import android.view.View;
import android.widget.TabHost;

class LocalTabChangeListener implements TabHost.OnTabChangeListener {

    final RepeatPanelController owner;

    LocalTabChangeListener(RepeatPanelController owner) {
        this.owner = owner;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (tabId == "tabLocal") {
            if ((this.owner.localAdapter == null) || (this.owner.localAdapter.getCount() == 0)) {
                this.owner.localEmptyView.setVisibility(View.VISIBLE);
            } else {
                this.owner.localEmptyView.setVisibility(View.GONE);
            }
        }
    }
}
