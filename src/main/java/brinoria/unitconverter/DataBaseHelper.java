/*
 * Manages a prepackaged SQLite file named unitconverter.db. Its schema and data come from a copy
 * of the asset with the same name, so onCreate and onUpgrade do nothing. A caller runs
 * createDataBase or createDataBaseIFexits before querying. Both open and close the helper once so
 * the databases directory exists, then overwrite the file byte for byte. Queries go through getQry
 * and executeSql on the helper's own connection, while openDataBase opens a second handle that
 * close() also releases.
 */
package brinoria.unitconverter;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DataBaseHelper extends SQLiteOpenHelper {

    private static String DB_NAME = "unitconverter.db";
    private SQLiteDatabase mDataBase;
    private final Context mContext;
    private static String TAG = "DataBaseHelper";
    /**
     * Holds the last cursor returned by getQry; the caller must close it.
     */
    Cursor c;

    SharedPreferences mPreferences;

    public DataBaseHelper(Context context) {
        // With the version fixed at 1 and empty upgrade code, a changed asset reaches the device
        // only through another copy.
        super(context, DB_NAME, null, 1);// 1 is the database version
        this.mContext = context;
    }


    public Cursor getQry(String qry) {
        SQLiteDatabase db = this.getReadableDatabase();
        c = db.rawQuery(qry, null);
        return c;
    }


    public void executeSql(String qry) {
        SQLiteDatabase db = this.getReadableDatabase();

        db.execSQL(qry);
    }

    public void createDataBase() throws IOException {
        // Delete any existing database, then copy it from the assets

        boolean mDataBaseExist = checkDataBase();


        // Directory path with a trailing slash, so appending DB_NAME gives the full file path.
        String outFileName = mContext.getDatabasePath(DB_NAME).getParent() + "/";
        if (mDataBaseExist) {
            File f = new File(outFileName + DB_NAME);
            f.delete();

        }
        // Opening and closing the helper makes the databases directory exist before the copy
        // writes into it, and leaves no open connection on the file being replaced.
        this.getReadableDatabase();
        close();
        try {
            copyDataBase();
            Log.e(TAG, "createDatabase database created");
        } catch (IOException mIOException) {
            throw new Error("ErrorCopyingDataBase");
        }


    }

    public void createDataBaseIFexits() throws IOException {
        // Copy the database from the assets over the current one
        checkDataBase();

        this.getReadableDatabase();
        close();
        try {
            copyDataBase();
            Log.e(TAG, "createDatabase database created");
        } catch (IOException mIOException) {
            throw new Error("ErrorCopyingDataBase");
        }


    }

    // Check that the database exists in the app's databases directory, as DB_NAME
    public boolean checkDataBase() {
        File dbFile = mContext.getDatabasePath(DB_NAME);
        return dbFile.exists();
    }

    // Copy the database from assets
    public void copyDataBase() throws IOException {

        InputStream mInput = mContext.getAssets().open(DB_NAME);
        String outFileName = mContext.getDatabasePath(DB_NAME).getPath();
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // read returns -1 at the end of the asset, which ends the loop. Each pass writes only the
        // bytes actually read, up to 1024.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    // Open the database, so we can query it
    public boolean openDataBase() throws SQLException {
        String mPath = mContext.getDatabasePath(DB_NAME).getPath();
        mDataBase = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }

    @Override
    public synchronized void close() {
        if (mDataBase != null)
            mDataBase.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
