/*
 * Abstract LinearLayout base that inflates a layout resource into itself, holds an arbitrary data
 * object for callers, and leaves header and gender handling to subclasses. Child views registered
 * through onCreateAddResize are resized by the owned BaseResizeConfige whenever the layout is
 * attached to a window. The rezise overloads size and position views directly through
 * CommonAndroid.RESIZE.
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
    private Object data;
    BaseResizeConfige baseResizeConfige;

    public abstract void showHeader(boolean show);

    public CustomLinearLayoutView(Context context) {
        super(context);
        baseResizeConfige = new BaseResizeConfige(getContext());
    }

    public CustomLinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseResizeConfige = new BaseResizeConfige(getContext());
    }

    public void init(int res) {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children directly to this view, so
        // getView can find them afterwards.
        li.inflate(res, this);
    }

    public <T extends View> T getView(int res) {
        // The cast to T is unchecked, so a wrong type shows up as a ClassCastException where the
        // result is assigned.
        return (T) findViewById(res);
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies every registered size on each attach, so views added after an attach are only
        // resized on the next one.
        if (baseResizeConfige != null) baseResizeConfige.onResumeOrOnAttachedToWindow();
    }

    public void onCreateAddResize(View view, int widthOrigi, int heightOrigi, int textsize) {
        if (baseResizeConfige != null) baseResizeConfige.onCreateAdd(view, widthOrigi, heightOrigi, textsize);
    }

    public abstract void setGender();

    public void rezise(int _X, int _Y, int _width, int _height) {
        CommonAndroid.RESIZE._20130408_sendViewToPositionW960(this, _Y, _X);
        CommonAndroid.RESIZE._20130408_resizeW960(this, _width, _height);
    }

    public void rezise(View v, int _X, int _Y, int _width, int _height) {
        CommonAndroid.RESIZE._20130408_sendViewToPositionW960(v, _Y, _X);
        CommonAndroid.RESIZE._20130408_resizeW960(v, _width, _height);
    }

    public void rezise(int _width, int _height) {
        CommonAndroid.RESIZE._20130408_resizeW960(this, _width, _height);
    }

    public void rezise(View view, int _width, int _height) {
        CommonAndroid.RESIZE._20130408_resizeW960(view, _width, _height);
    }
}
