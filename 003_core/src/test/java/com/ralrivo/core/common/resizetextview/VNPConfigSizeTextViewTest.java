/*
 * Draws the calibration view until the manager reports it has checked, then reads the saved table
 * back from DataStore. It checks the single listener call, the size step and the lookup rules. It
 * also checks that a text height given on the 960-wide design reaches the table through VNPResize.
 */
package com.ralrivo.core.common.resizetextview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.ralrivo.core.common.VNPResize;
import com.ralrivo.core.common.resizetextview.VNPConfigSizeTextView.VNPConfigSizeTextViewManager;
import com.ralrivo.core.datastore.DataStore;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VNPConfigSizeTextViewTest {
	private final VNPConfigSizeTextViewManager manager = VNPConfigSizeTextViewManager.getInstance();
	/**
	 * Counts listener calls; each test gets a new instance, so it starts at 0.
	 */
	private int compared;

	/** Draws a calibration view 40 pixels high until its table is saved, and returns the table. */
	private JSONArray calibrate(Activity activity) throws Exception {
		VNPConfigSizeTextView view = new VNPConfigSizeTextView(activity);
		view.setIvnpConfigSizeTextView(() -> compared++);
		activity.setContentView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 40));
		// Runs the pending layout so the view has a nonzero width for the bitmap.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), 40, Bitmap.Config.ARGB_8888));
		// The 5000-frame cap turns a calibration that never completes into failed assertions
		// instead of a hang.
		for (int frame = 0; frame < 5000 && !manager.isChecked(); frame++) {
			view.draw(canvas);
		}
		// Extra draws after saving show whether the listener would fire a second time.
		view.draw(canvas);
		view.draw(canvas);
		return new JSONArray(DataStore.getInstance().get(VNPConfigSizeTextViewManager.TAG, ""));
	}

	@Test
	public void calibrationSavesTableAndTellsListenerOnce() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		JSONArray table = calibrate(activity);
		assertTrue(manager.isChecked());
		assertEquals(1, compared);
		int height = table.getJSONObject(table.length() / 2).getInt("height");
		assertTrue(manager.getTextSize(height) > 0);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void calibrationStepsAndAppliesInPixels() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		JSONArray table = calibrate(activity);
		assertEquals(2.0, table.getJSONObject(0).getDouble("size"), 0.001);
		// At xhdpi the sizes start at 2.0 and the next entry is 2.1, a first step of 0.1.
		assertEquals(2.1, table.getJSONObject(1).getDouble("size"), 0.001);
		TextView text = new TextView(activity);
		int height = table.getJSONObject(table.length() - 1).getInt("height");
		manager.setTextSize(text, height);
		// getTextSize reports pixels, so matching at density 2 shows the size is set in pixels,
		// not doubled as sp.
		assertEquals(manager.getTextSize(height), text.getTextSize(), 0.001);

		// 60 on the 960-wide design is the view's 40 pixels on this 640-pixel-wide screen.
		TextView resized = new TextView(activity);
		// VNPResize calls init on the manager itself and passes height 40. The test expects that
		// lookup to land on the last entry of the table.
		VNPResize.getInstance().setTextsize(resized, 60);
		assertEquals(table.getJSONObject(table.length() - 1).getDouble("size"), resized.getTextSize(), 0.001);
	}

	@Test
	public void lookupRules() {
		TextView text = new TextView(Robolectric.setupActivity(Activity.class));
		manager.init(text.getContext());
		// With no table saved, the lookup is 0 and setTextSize keeps the size the view had.
		assertEquals(0, manager.getTextSize(12), 0);
		float size = text.getTextSize();
		manager.setTextSize(text, 12);
		assertEquals(size, text.getTextSize(), 0);

		manager.save("[{\"size\":5,\"height\":10},{\"size\":6,\"height\":12},{\"size\":7,\"height\":15}]");
		assertEquals(6, manager.getTextSize(12), 0);
		// Expected lookup: the largest height not above the given one. 12 matches exactly, 14
		// falls back to size 6, and 9, below the smallest height 10, gives 0.
		assertEquals(6, manager.getTextSize(14), 0);
		assertEquals(0, manager.getTextSize(9), 0);
	}
}
