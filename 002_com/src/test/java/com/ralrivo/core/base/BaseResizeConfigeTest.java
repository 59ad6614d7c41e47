/*
 * Registers two text views with the resize helper and checks the sizes it applies against a
 * calibration table with one entry. The default test screen is 320 pixels wide, so every design
 * value is divided by 3.
 */
package com.ralrivo.core.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.ralrivo.core.common.resizetextview.VNPConfigSizeTextView.VNPConfigSizeTextViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseResizeConfigeTest {

    @Test
    public void resizesRegisteredViewsAndLeavesTextSizeAtZero() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        VNPConfigSizeTextViewManager.getInstance().init(activity);
        VNPConfigSizeTextViewManager.getInstance().save("[{\"size\":5,\"height\":10}]");
        TextView sized = new TextView(activity);
        TextView plain = new TextView(activity);
        float size = plain.getTextSize();
        BaseResizeConfige confige = new BaseResizeConfige(activity);
        // Width 300 and height 60 become 100 by 20. The text height 30 scales to 10, which the
        // saved table maps to size 5.
        confige.onCreateAdd(sized, 300, 60, 30);
        // A text height of 0 must leave the view's own text size untouched.
        confige.onCreateAdd(plain, 90, 30, 0);
        confige.onResumeOrOnAttachedToWindow();

        assertEquals(100, sized.getLayoutParams().width);
        assertEquals(20, sized.getLayoutParams().height);
        assertEquals(5, sized.getTextSize(), 0.001);
        assertEquals(30, plain.getLayoutParams().width);
        assertEquals(size, plain.getTextSize(), 0);
    }
}
