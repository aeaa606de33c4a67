package brinoria.unitconverter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Lists the received notifications from noti_cal, newest first, tinted until read. A tap opens
 * the notification in ST_Activity. The list is read again on every resume, so a notification
 * opened there shows as read on return.
 */
public class Noti_Activity extends AppCompatActivity {
    SQLiteDatabase myDB;
    ListView noti_list;
    TextView nosearch_txt;
    int[] id = new int[0];
    int[] read = new int[0];
    String[] title = new String[0];
    String[] message = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search_frag);

        // noti_cal is created by MainActivity, the only screen that opens this one.
        myDB = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);

        noti_list = (ListView) findViewById(R.id.list);
        nosearch_txt = (TextView) findViewById(R.id.nosearch_txt);

        noti_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                Intent intent = new Intent(Noti_Activity.this, ST_Activity.class);
                intent.putExtra("idd", id[position]);
                intent.putExtra("title", title[position]);
                intent.putExtra("message", message[position]);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        load_list();
    }

    /**
     * Reads every notification, newest first, into the parallel arrays and shows them, or shows
     * "No notifications" when there are none.
     */
    public void load_list() {
        Cursor c = myDB.rawQuery("select id, title, message, isclose from noti_cal order by id desc", null);
        int count = c.getCount();
        id = new int[count];
        read = new int[count];
        title = new String[count];
        message = new String[count];
        for (int i = 0; i < count; i++) {
            c.moveToPosition(i);
            id[i] = c.getInt(c.getColumnIndex("id"));
            title[i] = c.getString(c.getColumnIndex("title"));
            message[i] = c.getString(c.getColumnIndex("message"));
            read[i] = c.getInt(c.getColumnIndex("isclose"));
        }
        c.close();

        if (count == 0) {
            nosearch_txt.setText("No notifications");
            nosearch_txt.setVisibility(View.VISIBLE);
            noti_list.setVisibility(View.GONE);
        } else {
            nosearch_txt.setVisibility(View.GONE);
            noti_list.setVisibility(View.VISIBLE);
        }
        noti_list.setAdapter(new notify_adapter(Noti_Activity.this, read, title));
    }
}
