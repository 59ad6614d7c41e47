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

	}
	
	/**
	 * Always returns false, so a caller checking this result has to handle the back press itself.
	 */
	public boolean onBackPressed() {
		return false;
	}
}
