package com.evvodex.industry.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.evvodex.spincircles.R;

/**
 * Popup shown on a long press in a web page; type 5 is a long press on an image, which offers
 * to save it (item_longclicked_saveImage).
 */
public class ItemLongClickedPopWindow extends PopupWindow {
    private View itemLongClickedPopWindowView;

    public ItemLongClickedPopWindow(Context context, int type, int width, int height) {
        super(context);
        itemLongClickedPopWindowView = LayoutInflater.from(context).inflate(R.layout.spin_longclicked_pop, null);
        setContentView(itemLongClickedPopWindowView);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public View getView(int id) {
        return itemLongClickedPopWindowView.findViewById(id);
    }
}
