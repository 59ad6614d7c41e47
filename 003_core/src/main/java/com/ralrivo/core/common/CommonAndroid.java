package com.ralrivo.core.common;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;

public class CommonAndroid {
	/**
	 * Sizes and places views from values on a design 960 pixels wide, each multiplied by
	 * (screen width in pixels / 960).
	 */
	public static class RESIZE {
		private static final float DESIGN_WIDTH = 960f;

		static int scale(View view, int value) {
			return (int) (value * view.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH);
		}

		private static int scaleSize(View view, int value) {
			// MATCH_PARENT and WRAP_CONTENT are kept as they are.
			return value < 0 ? value : scale(view, value);
		}

		/**
		 * The view's layout params; a view without any yet (no parent) gets new ones.
		 */
		private static LayoutParams layoutParams(View view) {
			LayoutParams params = view.getLayoutParams();
			return params != null ? params
					: new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}

		/**
		 * Sets the layout width and height.
		 */
		public static void _20130408_resizeW960(View view, int width, int height) {
			LayoutParams params = layoutParams(view);
			params.width = scaleSize(view, width);
			params.height = scaleSize(view, height);
			view.setLayoutParams(params);
		}

		/**
		 * Sets the left and top margins; takes top (y) before left (x).
		 */
		public static void _20130408_sendViewToPositionW960(View view, int top, int left) {
			LayoutParams params = layoutParams(view);
			MarginLayoutParams margins = params instanceof MarginLayoutParams
					? (MarginLayoutParams) params : new MarginLayoutParams(params);
			margins.topMargin = scale(view, top);
			margins.leftMargin = scale(view, left);
			view.setLayoutParams(margins);
		}
	}
}
