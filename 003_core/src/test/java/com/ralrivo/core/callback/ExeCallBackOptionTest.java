/*
 * Checks that an option built with an activity, a flag and a message resource shows at most one
 * progress dialog with that message. It hides the dialog on showDialog(false). An option made with
 * no arguments shows no dialog at all.
 */
package com.ralrivo.core.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExeCallBackOptionTest {

	@Test
	public void showsOneDialogAndDismissesIt() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		ExeCallBackOption option = new ExeCallBackOption(activity, true, android.R.string.ok);
		option.showDialog(true);
		// A second showDialog(true) while one is showing must not open another dialog.
		option.showDialog(true);
		// Runs pending main-thread work before counting, so a show posted to the looper is counted
		// too.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(android.R.string.ok), Shadows.shadowOf(dialog).getMessage());

		option.showDialog(false);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void noArgumentOptionShowsNoDialog() {
		new ExeCallBackOption().showDialog(true);
		assertEquals(0, ShadowDialog.getShownDialogs().size());
	}
}
