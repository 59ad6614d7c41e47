package com.ralrivo.core.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public class BasfeFrameLayout extends FrameLayout {

	private Animation startAnimation;
	private Animation endAnimation;
	
	/**
	 * Replaces both stored animations together; passing null for either clears it.
	 */
	public void setAnimation(Animation start, Animation end) {
		startAnimation = start;
		endAnimation = end;
	}
	
	public BasfeFrameLayout(Context context) {
		super(context);
	}

	/**
	 * Needed for inflation from XML layouts.
	 */
	public BasfeFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BasfeFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void pushView(View view) {
		addView(view);
		if (startAnimation != null) {
			view.startAnimation(startAnimation);
		}
	}
	
	/**
	 * Removes the top view, playing the end animation as it leaves, and returns true; with at most
	 * one view left it returns false, so the caller handles the back press itself.
	 */
	public boolean onBackPressed() {
		if (getChildCount() <= 1) {
			return false;
		}
		View view = getChildAt(getChildCount() - 1);
		if (endAnimation != null) {
			view.startAnimation(endAnimation);
		}
		removeView(view);
		return true;
	}
}
