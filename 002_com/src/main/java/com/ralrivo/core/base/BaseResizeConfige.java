/*
 * Collects views with their original width, height and text size, then reapplies them through the
 * VNPResize singleton each time the owner resumes or attaches to a window. Registrations are kept
 * for the object's life, so every later call resizes every view again.
 */
package com.ralrivo.core.base;

import android.content.Context;
import android.view.View;

import com.ralrivo.core.common.VNPResize;

import java.util.ArrayList;
import java.util.List;

public class BaseResizeConfige {

    private Context context;

    public BaseResizeConfige(Context context) {
        this.context = context;
    }

    private class Item {
        View v;
        int width;
        int height;
        int textsize = -1;
    }

    private List<Item> list = new ArrayList<>();

    public void onCreateAdd(View view, int widthOrigi, int heightOrigi, int textsize) {
        Item item = new Item();
        item.v = view;
        item.width = widthOrigi;
        item.height = heightOrigi;
        item.textsize = textsize;
        list.add(item);
    }

    public void onResumeOrOnAttachedToWindow() {
        for (Item item : list) {
            VNPResize resize = VNPResize.getInstance();
            resize.resizeSacle(item.v, item.width, item.height);
            // Only a positive text size is applied, so passing 0 or a negative value resizes the
            // view without changing its text.
            if (item.textsize > 0) {
                resize.setTextsize(item.v, item.textsize);
            }
        }
    }
}
