/*
 * Runs a paged intro: each entry of pageImages becomes a full-size image page in a ViewPager, with
 * a row of dot indicators below. The current page's dot is kept disabled and the rest enabled, and
 * currentPage records which dot that is. Swipes reach selectIndicator through onPageSelected and
 * dot taps reach it through onClick, which keeps the pager and the dots in step. On the last page
 * the dots give way to a start button, which opens MainActivity and stores the current version
 * name under "last_version".
 */
package com.talvalia.repeater.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvalia.framework.device.AppInfo;
import com.talvalia.framework.prefs.Preferences;
import com.talvalia.repeater.R;
import com.talvalia.repeater.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements OnPageChangeListener, View.OnClickListener {

	/**
	 * Five images in this order; their count sets both the number of pages and the number of dots.
	 */
	private static final int[] pageImages = {
			R.drawable.guide0,
			R.drawable.guide1,
			R.drawable.guide2, R.drawable.guide3, R.drawable.guide4
	};

	private ViewPager pager;
	private List pageViews;
	private View startButton;
	private ImageView[] indicators;
	private int currentPage;
	private ViewGroup indicatorLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.guide);

		pageViews = new ArrayList();

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);

		for (int i = 0; i < pageImages.length; i++) {
			ImageView img = new ImageView(this);
			img.setLayoutParams(params);

			img.setImageResource(pageImages[i]);
			img.setScaleType(ImageView.ScaleType.FIT_XY);

			pageViews.add(img);
		}

		pager = (ViewPager) findViewById(R.id.pager);

		pager.setAdapter(new ViewPagerAdapter(pageViews));

		pager.setOnPageChangeListener(this);

		initIndicators();
	}

	private void initIndicators() {
		indicatorLayout = (ViewGroup) findViewById(R.id.viewGroup);
		startButton = findViewById(R.id.guide_start);
		startButton.setOnClickListener(this);
		indicators = new ImageView[pageImages.length];
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < pageImages.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(params);
			imageView.setPadding(8, 8, 8, 8);
			imageView.setImageResource(R.drawable.trans_point);
			imageView.setEnabled(true);
			imageView.setOnClickListener(this);
			// The tag holds the dot's page index, which onClick reads back to jump to that page.
			imageView.setTag(Integer.valueOf(i));
			indicatorLayout.addView(imageView);
			indicators[i] = imageView;
		}

		currentPage = 0;

		// Page 0 starts as the current page, so its dot starts disabled.
		indicatorLayout.getChildAt(currentPage).setEnabled(false);
	}

	private void goToPage(int page) {
		if (page < 0 || page >= pageImages.length)
			return;
		pager.setCurrentItem(page);
	}

	private void selectIndicator(int page) {
		// Out-of-range pages and the page that is already current are ignored, so calling this
		// twice for the same page changes nothing.
		if (page < 0 || page > pageImages.length - 1 || currentPage == page) {
			return;
		}

		indicators[page].setEnabled(false);
		indicators[currentPage].setEnabled(true);

		currentPage = page;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.guide_start:
				startActivity(new Intent(this, MainActivity.class));
				Preferences.putString("last_version", AppInfo.versionName).commit();
				break;
			default:
				// Any view reaching this branch is taken to be a dot carrying an Integer tag. If
				// goToPage has already moved the indicator through onPageSelected, selectIndicator
				// returns early here.
				int tag = (Integer) v.getTag();
				goToPage(tag);
				selectIndicator(tag);
				break;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		selectIndicator(position);

		// With five pages, position 4 shows the start button and hides the dots; positions 0 to 3
		// do the reverse.
		if (position == pageViews.size() - 1) {
			startButton.setVisibility(View.VISIBLE);
			indicatorLayout.setVisibility(View.GONE);
		} else {
			indicatorLayout.setVisibility(View.VISIBLE);
			startButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
