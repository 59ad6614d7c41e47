/*
 * Inflates simple_list_item_1 in the item's constructor. Checks that getView finds text1, that
 * rezise scales size and margins by screen width / 960, and that a child registered for resize
 * gets its size once the item is attached.
 */
package com.ralrivo.core.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomLinearLayoutViewTest {

	static class ItemView extends CustomLinearLayoutView {
		ItemView(Context context) {
			super(context);
			init(android.R.layout.simple_list_item_1);
		}

		@Override
		public void showHeader(boolean r) {
		}

		@Override
		public void setGender() {
		}
	}

	@Test
	public void inflatesFindsAndResizesChild() {
		ItemView item = new ItemView(Robolectric.setupActivity(Activity.class));
		TextView text = item.getView(android.R.id.text1);
		assertEquals(item, text.getParent());

		// Arguments run left, top, width, height. On the 320-pixel-wide screen, 30, 60, 300 and 90
		// become margins 10 and 20 and a size of 100 by 30.
		item.rezise(text, 30, 60, 300, 90);
		MarginLayoutParams params = (MarginLayoutParams) text.getLayoutParams();
		assertEquals(100, params.width);
		assertEquals(30, params.height);
		assertEquals(10, params.leftMargin);
		assertEquals(20, params.topMargin);
	}

	@Test
	public void resizesRegisteredChildWhenAttached() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		ItemView item = new ItemView(activity);
		TextView text = item.getView(android.R.id.text1);
		// Registered before the item is attached, which is when the sizes are expected to appear.
		item.onCreateAddResize(text, 300, 90, 0);
		activity.setContentView(item);
		assertEquals(100, text.getLayoutParams().width);
		assertEquals(30, text.getLayoutParams().height);
	}
}
