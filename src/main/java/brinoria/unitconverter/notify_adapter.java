/*
 * Adapter that lists notification titles, one row each, with a background that marks read state
 * from a parallel int array: 1 gives one color and any other value gives another. The row count
 * comes from title, so read needs at least as many entries or getView fails with an index error.
 */
package brinoria.unitconverter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class notify_adapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] title;
    private final int[] read;

    public notify_adapter(Activity context, int[] read,
                          String[] title) {
        super(context, R.layout.notify_item, title);
        this.context = context;
        this.read = read;
        this.title = title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call; convertView is not reused.
        View rowView = inflater.inflate(R.layout.notify_item, null, true);
        TextView textTitleView = (TextView) rowView.findViewById(R.id.textView1);


        textTitleView.setText(title[position]);
        // Only the exact value 1 counts as read; 0, negatives and any other value get the second
        // background.
        if (read[position] == 1) {
            textTitleView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else
            textTitleView.setBackgroundColor(Color.parseColor("#B2DFDB"));

        return rowView;
    }
}
