package com.SyroNex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.DorleTor.R;

import java.util.ArrayList;

/**
 * The song grid's adapter: each tile shows its item's image and title. MainActivity sets the
 * column count and the tile height once the grid's width is known; until then the count is 0.
 */
public class GridAdapter_Activity extends ArrayAdapter<GridItem_Activity> {
    /**
     * Column count stays 0 until MainActivity sets it from the measured grid width, and stays 0
     * when the grid is narrower than one tile.
     */
    private final int layoutResourceId;
    private int mNumColumns = 0;
    private int mItemHeight = 0;

    public GridAdapter_Activity(Context context, int layoutResourceId, ArrayList<GridItem_Activity> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    public int getNumColumns() {
        return this.mNumColumns;
    }

    public void setNumColumns(int numColumns) {
        this.mNumColumns = numColumns;
    }

    /**
     * Every tile gets this height, so that with the column width it makes a square.
     */
    public void setItemHeight(int height) {
        // Skipping an unchanged height avoids a needless rebind of every tile when MainActivity
        // reports the same size again.
        if (height == this.mItemHeight) {
            return;
        }
        this.mItemHeight = height;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(this.layoutResourceId, parent, false);
        }
        GridItem_Activity item = getItem(position);
        ((ImageView) row.findViewById(R.id.item_image)).setImageBitmap(item.getImage());
        ((TextView) row.findViewById(R.id.item_text)).setText(item.getTitle());
        // Zero means the height is not known yet, so the tile keeps the height from its inflated
        // layout.
        if (this.mItemHeight > 0) {
            // This is set on every bind, so a recycled view sized with an older height picks up
            // the current one.
            row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, this.mItemHeight));
        }
        return row;
    }
}
