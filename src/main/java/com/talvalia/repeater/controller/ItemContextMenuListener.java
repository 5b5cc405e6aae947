/*
 * Builds the long-press context menu for an article list row: it reads the row's Article from the
 * list's adapter, inflates the article menu, and uses the article title as the menu header.
 */
package com.talvalia.repeater.controller;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Article;

class ItemContextMenuListener implements View.OnCreateContextMenuListener {

    final RepeatPanelController owner;

    ItemContextMenuListener(RepeatPanelController owner) {
        this.owner = owner;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // The casts assume the menu was registered on a ListView, whose menu info carries the
        // long-pressed position; that position indexes the adapter directly.
        AdapterView.AdapterContextMenuInfo adapterMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
        Article article = (Article) ((ListView) view).getAdapter().getItem(adapterMenuInfo.position);
        this.owner.activity.getMenuInflater().inflate(R.menu.repeater_article_menu, menu);
        // A null item still gets the menu, only without a header.
        if (article != null)
            menu.setHeaderTitle(article.getTitle());
    }
}
