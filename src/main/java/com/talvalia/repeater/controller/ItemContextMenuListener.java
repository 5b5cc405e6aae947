package com.talvalia.repeater.controller;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Article;

class ItemContextMenuListener implements View.OnCreateContextMenuListener {

    final RepeatPanelController owner;

    ItemContextMenuListener(RepeatPanelController paramRepeatPanelController) {
        this.owner = paramRepeatPanelController;
    }

    @Override
    public void onCreateContextMenu(ContextMenu paramContextMenu, View paramView, ContextMenu.ContextMenuInfo paramContextMenuInfo) {
        // The menu info is cast to AdapterContextMenuInfo and the view to ListView, so this
        // listener must be registered on a ListView.
        AdapterView.AdapterContextMenuInfo localAdapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) paramContextMenuInfo;
        int i = localAdapterContextMenuInfo.position;
        Article localArticle = (Article) ((ListView) paramView).getAdapter().getItem(i);
        this.owner.activity.getMenuInflater().inflate(R.menu.repeater_article_menu, paramContextMenu);
        // The item can be null, and then the menu shows with no header title.
        if (localArticle != null)
            paramContextMenu.setHeaderTitle(localArticle.getTitle());
    }
}
