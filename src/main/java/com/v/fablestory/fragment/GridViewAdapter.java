/*
 * Turns a list of maps into grid cells whose picture loads over the network through the
 * application's shared image loader. Cells are recycled: a view reused from convertView gets both
 * its image address and its title set again, so nothing from its previous position is left on
 * screen.
 */
package com.v.fablestory.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.v.fablestory.ApplicationController;
import com.v.fablestory.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One grid cell per map of the list: the picture address under "images", the title under
 * "titles". Story and ad cells are drawn alike.
 */
public class GridViewAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Raw maps: values are cast to String in getView, so a non-string value under either key fails
	 * there with a ClassCastException.
	 */
	private ArrayList<HashMap> list;

	public GridViewAdapter(Context context, ArrayList<HashMap> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as id, so an id names a row only until the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// attachToRoot is false because the grid adds the cell itself; passing the parent
			// still gives the cell its layout params.
			convertView = LayoutInflater.from(context).inflate(R.layout.griditeminfo, parent, false);
		}
		HashMap map = list.get(position);
		NetworkImageView image = (NetworkImageView) convertView.findViewById(R.id.itemImageNetworkGrid);
		image.setImageUrl((String) map.get("images"), ApplicationController.getInstance().getImageLoader());
		TextView title = (TextView) convertView.findViewById(R.id.itemNameGrid);
		title.setText((String) map.get("titles"));
		return convertView;
	}
}
