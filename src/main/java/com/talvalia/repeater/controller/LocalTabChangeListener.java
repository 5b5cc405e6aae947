package com.talvalia.repeater.controller;

import android.view.View;
import android.widget.TabHost;

class LocalTabChangeListener implements TabHost.OnTabChangeListener {

    final RepeatPanelController owner;

    LocalTabChangeListener(RepeatPanelController paramRepeatPanelController) {
        this.owner = paramRepeatPanelController;
    }

    @Override
    public void onTabChanged(String paramString) {
        // The empty view shows when the local adapter is missing or has no items. Other tabs leave
        // it unchanged.
        if (paramString == "tabLocal") {
            if ((this.owner.localAdapter == null) || (this.owner.localAdapter.getCount() == 0)) {
                this.owner.localEmptyView.setVisibility(View.VISIBLE);
            } else {
                this.owner.localEmptyView.setVisibility(View.GONE);
            }
        }
    }
}
