/*
 * Routes clicks from list rows, the action button and the two empty-state texts to the owning
 * RepeatPanelController, choosing the action by the clicked view's id. It reads and changes the
 * owner's lists and adapters directly, so the divCache path needs the owner's localAdapter to
 * exist.
 */
package com.talvalia.repeater.controller;

import android.view.View;
import android.widget.ListView;

import com.talvalia.repeater.R;
import com.talvalia.repeater.a.Article;

class ActionClickListener implements View.OnClickListener {

    final RepeatPanelController owner;

    ActionClickListener(RepeatPanelController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.divOpen:
                // clears the selection of the list the clicked item belongs to
                ListView listView = (ListView) view.getParent().getParent().getParent();
                // The reference comparison picks the adapter: the resource list's adapter,
                // otherwise the local one. A null adapter leaves nothing to clear.
                if (listView == this.owner.resourceList) {
                    if (this.owner.resourceAdapter != null)
                        this.owner.resourceAdapter.setSelectedPosition(-1);
                } else {
                    if (this.owner.localAdapter == null)
                        break;
                    this.owner.localAdapter.setSelectedPosition(-1);
                }
                break;
            case R.id.action_button:
                this.owner.loadNextPage();
                break;
            case R.id.textEmpty:
                this.owner.showResourceTab();
                break;
            case R.id.divCache:
                // The row view two levels up carries its Article under the itemAssociatedObject
                // tag; inserting at position 0 puts it at the top of the local list.
                Article article = (Article) ((View) view.getParent().getParent()).getTag(R.id.itemAssociatedObject);
                this.owner.localAdapter.insertItem(0, article);
                break;
            case R.id.textResourceEmpty:
                this.owner.refresh();
                break;
        }
    }
}
