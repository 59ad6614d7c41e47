/*
 * Checks that the frame layout keeps pushed views as a stack. Each push puts a view on top with
 * the start animation. Each back press removes the top view with the end animation, until one view
 * is left and the press is refused.
 */
package com.ralrivo.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BasfeFrameLayoutTest {

	@Test
	public void pushesAndPopsViewsWithAnimations() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		BasfeFrameLayout frame = new BasfeFrameLayout(activity);
		Animation start = new AlphaAnimation(0, 1);
		Animation end = new AlphaAnimation(1, 0);
		frame.setAnimation(start, end);
		View first = new View(activity);
		View second = new View(activity);
		frame.pushView(first);
		frame.pushView(second);
		assertEquals(2, frame.getChildCount());
		assertSame(second, frame.getChildAt(1));
		assertSame(start, second.getAnimation());

		// With two views stacked, the press removes the second one and returns true to show it was
		// handled.
		assertTrue(frame.onBackPressed());
		assertEquals(1, frame.getChildCount());
		assertSame(first, frame.getChildAt(0));
		// The removed view still carries the end animation it was given as it left.
		assertSame(end, second.getAnimation());
		// With only the first view left, the press returns false and that view stays.
		assertFalse(frame.onBackPressed());
		assertEquals(1, frame.getChildCount());
	}
}
