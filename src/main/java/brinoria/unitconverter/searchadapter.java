/*
 * getView inflates a row only when no recycled view is passed in, and otherwise reuses it with the
 * text at that position. The list is the caller's own object, not a copy.
 */
package brinoria.unitconverter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the search results, one text per row, in the spinner_design row layout.
 */
public class searchadapter extends BaseAdapter {

    Context context;
    ArrayList<String> list;

    public searchadapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it is not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false: the parent supplies the layout params, and the ListView adds
            // the row itself.
            view = inflater.inflate(R.layout.spinner_design, viewGroup, false);
        }
        TextView txt_item = (TextView) view.findViewById(R.id.spin_clr);
        txt_item.setText(list.get(i));
        return view;
    }
}
