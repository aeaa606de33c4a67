/*
 * Shows three parallel string arrays as one row per index. item and txtt1 are shown as plain text
 * and text is parsed as HTML, with row backgrounds alternating between two drawables. The row
 * count comes from item, so text and txtt1 need at least as many entries.
 */
package brinoria.unitconverter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class MyAdapter extends BaseAdapter {

    Context context;
    String text[];
    String txtt1[];
    String item[];



    public MyAdapter(Context ctx, String item1[],String text1[],String txt1[]) {
        context=ctx;
        item=item1;
        text=text1;
        txtt1=txt1;
    }

    @Override
    public int getCount() {


            return item.length;



    }



    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the row's strings.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView=inflater.inflate(R.layout.txt,viewGroup,false);

        TextView txt_item=(TextView)rowView.findViewById(R.id.txts10);
        txt_item.setText(item[i]);
        TextView txt_text=(TextView)rowView.findViewById(R.id.txts11);
        txt_text.setText(Html.fromHtml(text[i]));
        TextView txt_txt1=(TextView)rowView.findViewById(R.id.txts12);
        txt_txt1.setText(txtt1[i]);
        // Alternate row backgrounds
        if ((i+1) % 2 !=0){
            txt_item.setBackgroundResource(R.drawable.output_txt1_design);
            txt_text.setBackgroundResource(R.drawable.output_txt1_design);
            txt_txt1.setBackgroundResource(R.drawable.output_txt1_design);


        }else {

            txt_item.setBackgroundResource(R.drawable.output_txt2_design);
            txt_text.setBackgroundResource(R.drawable.output_txt2_design);
            txt_txt1.setBackgroundResource(R.drawable.output_txt2_design);

        }

        return rowView;
    }
}
