package com.ralrivo.core.common;

import android.view.View;

import com.ralrivo.core.common.resizetextview.VNPConfigSizeTextView.VNPConfigSizeTextViewManager;

/**
 * Applies sizes and text heights given on the 960-pixel-wide design to views on this screen.
 */
public class VNPResize {
	private static VNPResize resize = new VNPResize();

	private VNPResize() {
	}

	public static VNPResize getInstance() {
		return resize;
	}

	public void resizeSacle(View view, int width, int height) {
		CommonAndroid.RESIZE._20130408_resizeW960(view, width, height);
	}

	/**
	 * Looks up the calibrated size for the scaled text height; until a calibration table is saved
	 * the text size stays as it is.
	 */
	public void setTextsize(View view, int textsize) {
		int height = CommonAndroid.RESIZE.scale(view, textsize);
		VNPConfigSizeTextViewManager manager = VNPConfigSizeTextViewManager.getInstance();
		manager.init(view.getContext());
		manager.setTextSize(view, height);
	}
}
