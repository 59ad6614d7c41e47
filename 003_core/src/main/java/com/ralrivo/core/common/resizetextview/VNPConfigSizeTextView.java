/*
 * Calibrates text size against rendered line height. While no calibration is stored, the view
 * grows its own text a little on each frame and records size/height pairs, then saves them once
 * its first line is as tall as the view. The nested manager keeps those pairs and a checked flag
 * in DataStore, and later maps a wanted line height back to a text size. The listener is told once
 * per view, on the first draw after the growth stops or when calibration already exists.
 */
package com.ralrivo.core.common.resizetextview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ralrivo.core.datastore.DataStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VNPConfigSizeTextView extends TextView {
	private static final String TAG = "ConfigSizeTextView";
	private IVNPConfigSizeTextView ivnpConfigSizeTextView;
	public interface IVNPConfigSizeTextView{
		void onCompare();
	}
	public void setIvnpConfigSizeTextView(IVNPConfigSizeTextView ivnpConfigSizeTextView) {
		this.ivnpConfigSizeTextView = ivnpConfigSizeTextView;
	}
	public VNPConfigSizeTextView(Context context) {
		super(context);
		init();
	}

	/**
	 * Every constructor runs this, so the manager's DataStore gets a context before onDraw reads
	 * the flag; setTextSize(1) starts the growth at 1 sp.
	 */
	private void init() {
		setWillNotDraw(false);
		VNPConfigSizeTextViewManager.getInstance().init(getContext());
		jsonArray = new JSONArray();
		setTextSize(1);
	}

	public VNPConfigSizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public VNPConfigSizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private StringBuilder builder = new StringBuilder();
	private JSONArray jsonArray;
	/**
	 * Cleared after the first onCompare call, so the listener fires at most once for this view.
	 */
	private boolean start = true;
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (VNPConfigSizeTextViewManager.getInstance().isChecked()) {
			if(ivnpConfigSizeTextView!=null && start){
				ivnpConfigSizeTextView.onCompare();
				start = false;
			}
		} else {

			// The rect receives the bounds of the first line; while its height is below the view's
			// height, the text keeps growing.
			Rect rect = new Rect();
			getLineBounds(0, rect);

			// grow the text step by step, recording size/height pairs until the first line fills the view
			if (getHeight() > rect.height()) {
				builder.append(String.format("%s %s %s \n", getTextSize(), getHeight(), rect.height()));
				JSONObject object = new JSONObject();
				try {
					object.accumulate("size", getTextSize());
					object.accumulate("height", rect.height());
					jsonArray.put(object);
				} catch (JSONException e) {
				}
				// getTextSize returns pixels, so the step is set in pixels too.
				setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() + 0.1f);
			} else {
				// Saving sets the checked flag, so later draws of any such view take the first
				// branch instead of recalibrating.
				VNPConfigSizeTextViewManager.getInstance().save(jsonArray.toString());
				if(ivnpConfigSizeTextView!=null && start){
					ivnpConfigSizeTextView.onCompare();
					start = false;
				}
			}
		}

		// Requesting a redraw after every draw drives the loop: each frame adds 0.1 px, so 10.0 px
		// becomes 12.0 px after 20 frames.
		invalidate();
	}

	private AlertDialog.Builder dialog;

	@SuppressWarnings("unused")
	private void showDialog() {
		if (dialog == null) {
			dialog = new AlertDialog.Builder(getContext());
			dialog.setMessage(jsonArray.toString());
			dialog.show();
		}
	}

	public static class VNPConfigSizeTextViewManager {
		private static VNPConfigSizeTextViewManager configSizeTextViewManager = new VNPConfigSizeTextViewManager();
		public static final String TAG = "VNPConfigSizeTextViewManager";
		private static final String keyChecked = "VNPConfigSizeTextViewManagerCHEKED";
		private static final String key = "VNPConfigSizeTextViewManager";

		private VNPConfigSizeTextViewManager() {

		}

		public void save(String info) {
			DataStore.getInstance().save(keyChecked, true);
			DataStore.getInstance().save(key, info);
		}

		public boolean isChecked() {
			return DataStore.getInstance().get(keyChecked, false);
		}

		/**
		 * Scans the stored pairs in order, taking heights as ascending. It keeps the size of the
		 * last pair whose height is below the request, takes an exact match directly, and stops at
		 * the first larger height. With heights 10, 12, 15 and sizes 8.0, 9.0, 11.0, a request for
		 * 12 or 13 gives 9.0 and a request for 9 gives 0. Empty or unparsable data also gives 0.
		 */
		public double getTextSize(int heightText) {
		
			double textSize=0;
			String data = DataStore.getInstance().get(key, "");
			try {
				JSONArray jsonArray = new JSONArray(data);
				
				for (int index = 0; index < jsonArray.length(); index++) {
					JSONObject jsonObject = jsonArray.getJSONObject(index);
					int targetHeight = jsonObject.getInt("height");
					if (targetHeight == heightText) {
						textSize = jsonObject.getDouble("size");
						break;
					} else if (heightText < targetHeight) {
						break;
					} else if (heightText > targetHeight) {
						textSize = jsonObject.getDouble("size");
					}
				}
			} catch (JSONException e) {
			}
			return textSize;

		}

		public static VNPConfigSizeTextViewManager getInstance() {
			if (configSizeTextViewManager == null) {
				configSizeTextViewManager = new VNPConfigSizeTextViewManager();
				return configSizeTextViewManager;
			} else {
				return configSizeTextViewManager;
			}
		}

		private Context mContext;

		/**
		 * A null context is ignored and leaves any earlier context in place.
		 */
		public void init(Context context) {
			if (context != null) {
				mContext = context;
				DataStore.getInstance().init(mContext);
			}

		}

		/**
		 * Zero means no stored pair fits, so the view keeps its size. Sizes are applied in pixels,
		 * the unit getTextSize recorded them in.
		 */
		public void setTextSize(View v,int height) {
			if (v != null && v instanceof TextView) {
				float size=(float) getTextSize(height);
				if(size!=0)
					((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			}
		}

	}

}
