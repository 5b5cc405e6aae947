/*
 * One named section of SubjectAdapter, holding its SubjectItems in insertion order.
 */
package com.talvalia.repeater.ui.widget;

import java.util.List;

public class SubjectGroup
{
    public String name;

    public List items;
}
