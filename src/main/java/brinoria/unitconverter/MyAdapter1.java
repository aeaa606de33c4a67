/*
 * Shows one string array as rows of the spinner_design layout, with each entry parsed as HTML;
 * getItem and getItemId return the position.
 */
package brinoria.unitconverter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class MyAdapter1 extends BaseAdapter {

    Context context;
    String item[];

        public MyAdapter1(Context ctx,String item1[]) {
        context=ctx;
        item=item1;


    }
    @Override
    public int getCount() {
        return item.length;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView=inflater.inflate(R.layout.spinner_design,viewGroup,false);

        TextView txt_item=(TextView)rowView.findViewById(R.id.spin_clr);
        txt_item.setText(Html.fromHtml(item[i]));

        return rowView;
    }
}
