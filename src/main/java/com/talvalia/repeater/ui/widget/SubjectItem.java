/*
 * Serializable list entry whose Belong string names its comma-separated groups.
 */
package com.talvalia.repeater.ui.widget;

import java.io.Serializable;

public class SubjectItem implements Serializable
{
    private static final long serialVersionUID = 4607107962381198272L;
    
    public String Belong;
}
