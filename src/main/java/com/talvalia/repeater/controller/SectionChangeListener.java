/*
 * Receives section indexes chosen by controllers through BaseController.notifyListener.
 */
package com.talvalia.repeater.controller;

public interface SectionChangeListener {
	void onSectionChanged(int sectionIndex);
}
