/*
 * Abstract LinearLayout base that inflates a layout resource into itself, keeps one arbitrary data
 * object, and hands sizing work to a BaseResizeConfige and the CommonAndroid.RESIZE helpers. Views
 * registered through onCreateAddResize go to the resize config, which is called again each time
 * this view attaches to a window. Subclasses must supply header visibility and gender handling.
 */
package com.ralrivo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrivo.core.base.BaseResizeConfige;
import com.ralrivo.core.common.CommonAndroid;

	public abstract class CustomLinearLayoutView extends LinearLayout {

		/**
		 * Initialized after the superclass constructor runs, so getContext() already returns the
		 * context passed to either constructor.
		 */
		BaseResizeConfige baseResizeConfige = new BaseResizeConfige(getContext());

		public CustomLinearLayoutView(Context context) {
			super(context);
		}

		public CustomLinearLayoutView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public void init( int res){
			LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Passing this as root attaches the inflated children directly to this layout.
			li.inflate(res, this);
		}

		public abstract void showHeader(boolean show);
		public <T extends View> T getView(int res){
			// Unchecked cast: a wrong T surfaces as ClassCastException in the caller, and an
			// unknown id gives null.
			return (T) this.findViewById(res);
		}
		public abstract void setGender();
		private Object data;
		public void setData(Object data){
			this.data = data;
		}
		public Object getData() {
			return data;
		}

		@Override
		protected void onAttachedToWindow() {
			super.onAttachedToWindow();
			baseResizeConfige.onResumeOrOnAttachedToWindow();
		}
		public void onCreateAddResize(View v, int width, int height, int fontSize) {
			baseResizeConfige.onCreateAdd(v, width, height, fontSize);
		}

		/**
		 * Positions this view before resizing it; the two-size overloads only resize.
		 */
		public void rezise(int x, int y, int w, int h) {
			CommonAndroid.RESIZE._20130408_sendViewToPositionW960(this, y, x);
			CommonAndroid.RESIZE._20130408_resizeW960(this, w, h);
		}

		public void rezise(View view,int x, int y, int w, int h) {
			CommonAndroid.RESIZE._20130408_sendViewToPositionW960(view, y, x);
			CommonAndroid.RESIZE._20130408_resizeW960(view, w, h);
		}

		public void rezise(int w, int h) {
			CommonAndroid.RESIZE._20130408_resizeW960(this, w, h);
		}

		public void rezise(View view,  int w, int h) {
			CommonAndroid.RESIZE._20130408_resizeW960(view, w, h);
		}
	}
