/*
 * Abstract LinearLayout base that inflates a layout into itself and offers typed child lookup,
 * CommonAndroid.RESIZE position and size helpers, and an arbitrary data slot. Views registered
 * with onCreateAddResize are resized by a BaseResizeConfige each time this layout is attached to a
 * window.
 */
package com.ralrivo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrivo.core.base.BaseResizeConfige;
import com.ralrivo.core.common.CommonAndroid;

public abstract class CustomLinearLayoutView extends LinearLayout{
	public CustomLinearLayoutView(Context context) {
		super(context);
	}
	/**
	 * Inflates with this as the root, so the children attach directly and getView finds them only
	 * after this has run.
	 */
	public void init(int res) {
    	LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	li.inflate(res, this);
	}
    public CustomLinearLayoutView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
    // Made with the view, so registrations made before or after init are kept.
    BaseResizeConfige baseResizeConfige=new BaseResizeConfige(getContext());
	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int res) {
    	return (T) this.findViewById(res);
    }
    
    
    public abstract void setGender();
    /**
     * The position helper takes y (top) before x (left).
     */
    public void rezise(int x,int y,int width,int height){
    	CommonAndroid.RESIZE._20130408_sendViewToPositionW960(this, y,x);
    	CommonAndroid.RESIZE._20130408_resizeW960(this, width, height);
    }
    public void rezise(View view,int x,int y,int width,int height){
    	CommonAndroid.RESIZE._20130408_sendViewToPositionW960(view, y,x);
    	CommonAndroid.RESIZE._20130408_resizeW960(view, width, height);
    }
    /**
     * The size-only overloads leave position untouched.
     */
    public void rezise( int width,int height){
    	CommonAndroid.RESIZE._20130408_resizeW960(this, width, height);
    }
    public void rezise(View view,int width,int height){
    	CommonAndroid.RESIZE._20130408_resizeW960(view, width, height);
    }
    private Object data;
    public void setData(Object data) {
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
    public void onCreateAddResize(View v, int width, int height,int textsize) {
    	baseResizeConfige.onCreateAdd(v, width, height, textsize);
	}
}
