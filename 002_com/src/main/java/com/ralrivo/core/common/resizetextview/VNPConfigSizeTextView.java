/*
 * Calibrates how text size maps to line height. A view starts with tiny text, and on each draw it
 * grows the text by 0.025 px while its first line is still shorter than the view, recording each
 * size with its line height as JSON. When the line fills the view, the nested manager stores the
 * list and a checked flag through DataStore. After that, later draws in this or any view skip
 * calibration and fire the onCompare callback once. The manager then looks up a text size for a
 * wanted pixel height from the stored list.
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

    private AlertDialog.Builder dialog;

    public static interface IVNPConfigSizeTextView {
        public void onCompare();
    }

    private IVNPConfigSizeTextView ivnpConfigSizeTextView;

    public void setIvnpConfigSizeTextView(IVNPConfigSizeTextView iVNPConfigSizeTextView) {
        this.ivnpConfigSizeTextView = iVNPConfigSizeTextView;
    }

    public VNPConfigSizeTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        // DataStore has to be set up before onDraw reads the checked flag, so every constructor
        // path runs this first.
        VNPConfigSizeTextViewManager.getInstance().init(getContext());
        jsonArray = new JSONArray();
        // Calibration starts from 1 in the default scaled unit, while each later step adds to it
        // in pixels.
        setTextSize(1.0f);
    }

    public VNPConfigSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VNPConfigSizeTextView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private StringBuilder builder = new StringBuilder();
    private boolean start = true;
    private JSONArray jsonArray;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (VNPConfigSizeTextViewManager.getInstance().isChecked()) {
            if (ivnpConfigSizeTextView != null) {
                // start makes onCompare fire at most once per view instance, even though the view
                // keeps redrawing.
                if (start) {
                    ivnpConfigSizeTextView.onCompare();
                    start = false;
                }
            }
        } else {
            Rect bounds = new Rect();
            getLineBounds(0, bounds);

            // Example: in a 40 px tall view, a first line of 30 px keeps the text growing; once
            // the line reaches 40 px, the else branch saves the list.
            if (getHeight() > bounds.height()) {
                builder.append(String.format("%s %s %s \n", getTextSize(),
                        getHeight(), bounds.height()));
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.accumulate("size", getTextSize());
                    jsonObject.accumulate("height", bounds.height());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() + 0.025f);
            } else {
                VNPConfigSizeTextViewManager.getInstance().save(jsonArray.toString());
                if (ivnpConfigSizeTextView != null) {
                    if (start) {
                        ivnpConfigSizeTextView.onCompare();
                        start = false;
                    }
                }
            }
        }
        // Schedules the next draw, which is what moves the calibration forward one step per frame.
        invalidate();
    }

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

        private VNPConfigSizeTextViewManager() {
        }

        private Context mContext;

        public void save(String content) {
            DataStore.getInstance().save(TAG + "CHEKED", true);
            DataStore.getInstance().save(TAG, content);
        }

        public boolean isChecked() {
            return DataStore.getInstance().get(TAG + "CHEKED", false);
        }

        /**
         * Walks the stored entries in their recorded order, which follows growing text size. An
         * exact height match returns its size. Otherwise the size of the last entry below the
         * height is kept and returned when a taller entry or the end of the list is reached.
         * Example: heights 12, 13, 15 with sizes 10.0, 10.9, 12.4 give 10.9 for 14 and 0 for 10.
         * Content that cannot be parsed also yields 0.
         */
        public double getTextSize(int heightText) {
            double textSize = 0;
            String content = DataStore.getInstance().get(TAG, "");
            try {
                JSONArray jsonArray = new JSONArray(content);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    int currentHeight = jsonObject.getInt("height");
                    if (currentHeight == heightText) {
                        return jsonObject.getDouble("size");
                    } else if (heightText < currentHeight) {
                        return textSize;
                    } else if (heightText > currentHeight) {
                        textSize = jsonObject.getDouble("size");
                    }
                }
            } catch (JSONException e) {
            }

            return textSize;
        }

        public static VNPConfigSizeTextViewManager getInstance() {
            return configSizeTextViewManager == null ? (configSizeTextViewManager = new VNPConfigSizeTextViewManager())
                    : configSizeTextViewManager;
        }

        /**
         * A result of 0 means no entry was at or below the height, so the view keeps its current
         * size; views that are not TextViews are ignored.
         */
        public void setTextSize(View view, int height) {
            if (view != null && view instanceof TextView) {
                float size = (float) getTextSize(height);
                if (size != 0) {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                }
            }
        }

        /**
         * A null context is ignored, so any earlier context and DataStore setup stay in place.
         */
        public void init(Context mContext) {
            if (mContext != null) {
                this.mContext = mContext;
                DataStore.getInstance().init(this.mContext);
            }
        }
    }
}
