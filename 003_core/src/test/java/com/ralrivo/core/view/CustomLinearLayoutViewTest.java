/*
 * Checks that a child registered with onCreateAddResize is resized once the layout is attached,
 * even when init is never called. It also checks that rezise on the layout itself works before the
 * layout has a parent.
 */
package com.ralrivo.core.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup.LayoutParams;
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
		}

		@Override
		public void setGender() {
		}
	}

	@Test
	public void resizesRegisteredChildWithoutInit() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		TextView text = new TextView(activity);
		// The anonymous class's initializer runs after ItemView's constructor, so the child is
		// added and registered while the item is being built.
		ItemView item = new ItemView(activity) {
			{
				addView(text);
				onCreateAddResize(text, 300, 90, 0);
			}
		};
		// Attaching through setContentView is what applies the registered 300 by 90, giving 100 by
		// 30 on the 320-pixel-wide screen.
		activity.setContentView(item);
		assertEquals(100, text.getLayoutParams().width);
		assertEquals(30, text.getLayoutParams().height);
	}

	@Test
	public void inflatesFindsAndResizesChild() {
		ItemView item = new ItemView(Robolectric.setupActivity(Activity.class));
		// This ItemView's constructor inflates nothing, so init is called here.
		item.init(android.R.layout.simple_list_item_1);
		TextView text = item.getView(android.R.id.text1);
		assertEquals(item, text.getParent());

		// Left 30 and top 60 become margins 10 and 20; width 300 and height 90 become 100 by 30.
		item.rezise(text, 30, 60, 300, 90);
		MarginLayoutParams params = (MarginLayoutParams) text.getLayoutParams();
		assertEquals(100, params.width);
		assertEquals(30, params.height);
		assertEquals(10, params.leftMargin);
		assertEquals(20, params.topMargin);

		// The item has no parent, so no layout params yet; MATCH_PARENT is kept as it is.
		item.rezise(LayoutParams.MATCH_PARENT, 90);
		assertEquals(LayoutParams.MATCH_PARENT, item.getLayoutParams().width);
		assertEquals(30, item.getLayoutParams().height);
	}
}
