/*
 * Flattens named groups of SubjectItems into one list where each group contributes a header row
 * followed by its items; subclasses render headers and items. addItem files an item under each
 * comma-separated name in its Belong string, creating groups in first-seen order, so one item can
 * appear in several groups. getCount, getItem and getView walk the groups in the same order to map
 * a flat position to a header or an item.
 */
package com.talvalia.repeater.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SubjectAdapter extends BaseAdapter
{

    protected abstract View getGroupView(SubjectGroup group, int position, View convertView,
            ViewGroup parent);

    protected abstract View getItemView(SubjectItem item, int position, View convertView,
            ViewGroup parent);

    /**
     * Holds SubjectGroup objects in the order their names first appeared.
     */
    protected List groups = new ArrayList();

    public void addItem(SubjectItem item)
    {
        // Null items, or items without Belong, are reported on standard error and skipped.
        if (item == null)
        {
            System.err.append("@SubjectAdapter.addItem, param item == null");
            return;
        }

        if (item.Belong == null)
        {
            System.err.append("@SubjectAdapter.addItem, item.Belong == null");
            return;
        }

        // Names are not trimmed: "a, b" makes groups "a" and " b". A repeated name such as "x,x"
        // adds the item twice to the same group, and "a,,b" creates a group with an empty name.
        for (String groupName : item.Belong.split(","))
        {
            SubjectGroup group = findGroup(groupName);
            if (group == null)
            {
                group = new SubjectGroup();
                group.name = groupName;
                group.items = new ArrayList();

                this.groups.add(group);
            }
            group.items.add(item);
        }
    }

    @Override
    public int getCount()
    {
        int count = 0;
        for (SubjectGroup group : (List<SubjectGroup>) groups)
        { // one for group name.
            // Example: groups of 2 and 1 items give (2 + 1) + (1 + 1) = 5 rows.
            count += group.items.size() + 1;
        }
        return count;
    }

    @Override
    public Object getItem(int position)
    {
        SubjectGroup group;

        Iterator it = groups.iterator();

        while (it.hasNext())
        {
            group = (SubjectGroup) it.next();

            // Example with groups of 2 and 1 items: position 3 is past the first group's 3 rows,
            // drops to 0 and returns the second header; position 4 drops to 1 and returns that
            // group's first item.
            if (position == 0)
            {
                return group; // the group name
            }

            int groupCount = group.items.size() + 1;
            if (position < groupCount)
            {
                return group.items.get(position - 1);
            }
            position -= groupCount;
        }
        // Positions past the last row return null.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the flat position, so ids shift when groups change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        SubjectGroup group;

        int groupIndex = 0;
        Iterator it = groups.iterator();

        while (it.hasNext())
        {
            group = (SubjectGroup) it.next();

            if (position == 0)
            {
                return getGroupView(group, groupIndex, convertView, parent);
            }

            int groupCount = group.items.size() + 1;
            if (position < groupCount)
            {
                // Headers receive the group index, but items receive their index within their own
                // group rather than the flat position.
                return getItemView((SubjectItem) group.items.get(position - 1), position - 1, convertView,
                        parent);
            }
            position -= groupCount;
            groupIndex++;
        }
        return null;
    }

    protected SubjectGroup findGroup(String name)
    {
        Iterator it = groups.iterator();
        SubjectGroup group;
        while (it.hasNext())
        {
            group = (SubjectGroup) it.next();
            // Linear, case-sensitive search; names from addItem are never null.
            if (group.name.equals(name))
                return group;
        }
        return null;
    }
}
