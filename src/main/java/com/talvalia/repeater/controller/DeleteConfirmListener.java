/*
 * Handles the confirming button of a delete dialog for one article: it deletes the stored article
 * by its guid through ArticleLogic, then drops the same object from the owner's local list
 * adapter.
 */
package com.talvalia.repeater.controller;

import android.content.DialogInterface;

import com.talvalia.repeater.logic.ArticleLogic;
import com.talvalia.repeater.a.Article;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private final Article item;
    final RepeatPanelController owner;

    DeleteConfirmListener(RepeatPanelController owner, Article item) {
        this.owner = owner;
        this.item=item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Storage is deleted first, so the row only leaves the list once the delete call has
        // returned without throwing.
        new ArticleLogic().deleteArticle(this.item.getGuid());
        this.owner.localAdapter.removeItem(this.item);
    }
}
