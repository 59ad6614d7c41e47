/*
 * Keeps a list of views with their target width, height and text size, registered once, and
 * replays them through the shared VNPResize instance each time onResumeOrOnAttachedToWindow is
 * called. Only views registered before that call are resized in that pass.
 */
package com.ralrivo.core.base;

import android.content.Context;
import android.view.View;

import com.ralrivo.core.common.VNPResize;

import java.util.ArrayList;
import java.util.List;

public class BaseResizeConfige {
	private Context context;
	private VNPResize resize = VNPResize.getInstance();
	public BaseResizeConfige(Context context) {
		this.context = context;
	}
	private class Item{
		View v;
		int width;
		int height;
		int textsize=-1;
	}
	private List<Item> list = new ArrayList<BaseResizeConfige.Item>();
	public void onCreateAdd(View v, int width, int height, int textsize) {
		Item item=new Item();
		item.v=v;
		item.width=width;
		item.height=height;
		item.textsize=textsize;
		list.add(item);
	}
	public void onResumeOrOnAttachedToWindow() {
		for(Item item : list){
			resize.resizeSacle(item.v, item.width, item.height);
			// A text size of zero or below skips the text step, so -1 (the field default) or 0
			// means resize only.
			if(item.textsize>0){
				resize.setTextsize(item.v, item.textsize);
			}
		}
	}
	
}
