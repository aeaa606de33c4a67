/*
 * The payload's fields become one new row in the myDB noti_cal table, and the table is created
 * first if it does not exist yet. The id that insert returns then serves as both the notification
 * id and the PendingIntent request code, so each stored message gets its own notification and tap
 * target. The broadcast goes out last, after the row is written, so a receiver that reads the
 * table will find the new message.
 */
package brinoria.unitconverter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Receives push messages: stores each one as an unread row in noti_cal, shows a system
 * notification that opens it in ST_Activity, and broadcasts DISPLAY_MESSAGE_ACTION.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The builder uses the same id as the channel created in show_notification, so the two must
     * stay equal.
     */
    static final String CHANNEL_ID = "unitconverter_notifications";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Keys missing from the data payload come back as null and are stored as NULL in their
        // columns.
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String message = data.get("message");

        // One Date feeds both formats, so date and time describe the same instant.
        Date now = new Date();
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("message", message);
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        values.put("date", new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(now));
        values.put("time", new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(now));
        // isclose 0 marks the message as unread; Noti_Activity reads this column as its read flag.
        values.put("isclose", 0);
        values.put("type", data.get("type"));
        values.put("bm", data.get("bm"));
        values.put("ntype", data.get("ntype"));
        values.put("url", data.get("url"));

        SQLiteDatabase myDB = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        // This column list must match any other code that creates noti_cal, because IF NOT EXISTS
        // keeps whichever table was made first; isshow is left to its default of 0.
        myDB.execSQL("CREATE TABLE IF NOT EXISTS " + "noti_cal" + " (" +
                "id " + "integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "title " + "VARCHAR," +
                "message " + "VARCHAR," +
                "date " + "VARCHAR," +
                "time " + "VARCHAR," +
                "isclose " + "INT(4)," +
                "isshow " + "INT(4) default 0," +
                "type " + "VARCHAR,"
                + "bm" + " VARCHAR,"
                + "ntype" + " VARCHAR,"
                + "url" + " VARCHAR"
                +");");
        // insert returns the new row id as a long, or -1 if the row could not be written; the cast
        // keeps it in int range for notify and getActivity.
        int rowId = (int) myDB.insert("noti_cal", null, values);
        myDB.close();

        show_notification(rowId, title, message);

        Intent intent = new Intent("DISPLAY_MESSAGE_ACTION");
        intent.putExtra("message", message);
        sendBroadcast(intent);
    }

    /**
     * Posts a notification with the row id as its id. Tapping it opens ST_Activity for that row,
     * marked as opened from a notification (Noti_add 1).
     */
    private void show_notification(int rowId, String title, String message) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on; creating one whose id is already
        // registered leaves the existing channel as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(this, ST_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("idd", rowId);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("Noti_add", 1);
        // A distinct request code per row keeps FLAG_UPDATE_CURRENT from overwriting the extras of
        // another message's pending tap.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, rowId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.basic)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Posting again with an id that is already shown replaces that notification.
        notificationManager.notify(rowId, builder.build());
    }
}
