/*
 * Stores rows of category, subcategory, type, head, desc and url text in one SQLite table, and
 * reads them back as cursors or as lists of AppDataUpdatePojo. The data methods use mDb, which
 * only open() sets, so open() must run before them; only deleteAllData checks for a null mDb. The
 * nested helper creates the table on first open, and when the version changes it drops and
 * recreates the table, which loses every row. List reads go through fetchAllData, which sorts by
 * category, and then getArrayListFromCursor, which copies each row into a pojo and closes the
 * cursor.
 */
package galrolor.app.swifnixtech.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import galrolor.app.swifnixtech.main.AppDataUpdatePojo;

public class AppDataDbAdapter {

    private static final String TAG = "AppDataDbAdapter";
    private static final String DATABASE_NAME = "db_app_data";
    private static final String SQLITE_TABLE = "app_data";
    /**
     * Raising this value makes the helper run onUpgrade on the next open, which drops the table
     * and every stored row.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * The autoincrement primary key is the column that the update, single delete and getDataValue
     * lookups match against.
     */
    private static final String KEY_POST_ROWID = "_id";
    private static final String KEY_POST_CATEGORY = "catname";
    private static final String KEY_POST_SUB_CAT_NAME = "subcatname";
    private static final String KEY_POST_TYPE = "type";
    private static final String KEY_POST_HEAD = "head";
    private static final String KEY_POST_DESC = "desc";
    private static final String KEY_POST_URL = "url";


    private final Context mCtx;

    /**
     * Database creation SQL statement
     */
    private static final String DATABASE_CREATE = "CREATE TABLE if not exists " + SQLITE_TABLE + " (" +
            KEY_POST_ROWID + " integer PRIMARY KEY autoincrement," +
            KEY_POST_CATEGORY + " text not null," +
            KEY_POST_SUB_CAT_NAME + " text not null," +
            KEY_POST_TYPE + " text," +
            KEY_POST_HEAD + " text," +
            KEY_POST_DESC + " text," +
            KEY_POST_URL + " text)";



    /**
     * Set only by open(); close() checks it for null, so calling close() before open() does
     * nothing.
     */
    private DatabaseHelper mDbHelper;
    /**
     * Writable database taken from the helper in open(); it stays null until open() has run.
     */
    private SQLiteDatabase mDb;

    /**
     * SQLiteOpenHelper calls onCreate when the database file has no table version yet, and
     * onUpgrade when the stored version is lower than DATABASE_VERSION.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.w(TAG, DATABASE_CREATE);
            // The "if not exists" clause lets this statement run again, as it does from onUpgrade,
            // without failing on an existing table.
            db.execSQL(DATABASE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            // The table is dropped before onCreate rebuilds it, so an upgrade keeps the schema but
            // not the data.
            db.execSQL("DROP TABLE IF EXISTS " + SQLITE_TABLE);
            onCreate(db);
        }
    }

    public AppDataDbAdapter(Context ctx) {
        this.mCtx = ctx;
    }

    /**
     * Each call builds a new helper; getWritableDatabase creates or upgrades the file as needed
     * and throws if the database cannot be opened.
     */
    public void open() throws SQLException {
        mDbHelper = new DatabaseHelper(mCtx);
        mDb = mDbHelper.getWritableDatabase();
    }

    public void close() {
        if (mDbHelper != null) {
            mDbHelper.close();
        }
    }

    /**
     * Returns true when the query yields at least one row; fieldValue is pasted into the SQL text
     * and compared with the subcatname column.
     */
    public boolean CheckIsDataPresent(int fieldValue) {
        Log.i(getClass().getName(), " CheckIsDataPresent  fieldValue= " + fieldValue);
        String Query = "Select " + KEY_POST_SUB_CAT_NAME + " from " + SQLITE_TABLE + " where " + KEY_POST_SUB_CAT_NAME + " = " + fieldValue;
        Cursor cursor = mDb.rawQuery(Query, null);
        if (cursor.getCount() > 0) {
            Log.i(getClass().getName(), "for fieldValue=" + fieldValue + ", CheckIsDataPresent = false ");
            cursor.close();
            return true;
        }
        cursor.close();
        Log.i(getClass().getName(), " CheckIsDataPresent = true ");
        return false;
    }

    /**
     * Looks the row up by _id and returns its subcatname, or the empty string when no row has that
     * id, e.g. id 5 in a table without row 5 gives "".
     */
    public String getDataValue(int fieldValue) {

        Log.i(getClass().getName(), " CheckIsDataPresent  fieldValue= " + fieldValue);
        String Query = "SELECT " + KEY_POST_SUB_CAT_NAME + " FROM " + SQLITE_TABLE + " WHERE " + KEY_POST_ROWID + " =?";
        String subCatName = "";

        // try-with-resources closes the cursor on both the found and the not-found path.
        try (Cursor cur = mDb.rawQuery(Query, new String[]{fieldValue + ""})) {
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                subCatName = cur.getString(cur.getColumnIndex(KEY_POST_SUB_CAT_NAME));
            }
        }
        return subCatName;
    }

    /**
     * Overwrites all six text columns of the row whose _id equals subCatId and returns the number
     * of rows changed, which is 0 when no row has that id.
     */
    public int UpdateData(String subCatId, String catName, String subCatName, String type, String head, String desc, String url) {

        Log.i(getClass().getName(), "---------- UpdateData data id = " + subCatId);

        ContentValues args = new ContentValues();
        args.put(KEY_POST_CATEGORY, catName);
        args.put(KEY_POST_SUB_CAT_NAME, subCatName);
        args.put(KEY_POST_TYPE, type);
        args.put(KEY_POST_HEAD, head);
        args.put(KEY_POST_DESC, desc);
        args.put(KEY_POST_URL, url);
        return mDb.update(SQLITE_TABLE, args, KEY_POST_ROWID + " = ?", new String[]{String.valueOf(subCatId)});
    }


    //create new data
    public long addData(String catName, String subCatName, String type, String head, String desc, String url) {
        Log.i(TAG, "---------- addData() started ------------");

        ContentValues cVal = new ContentValues();
        cVal.put(KEY_POST_CATEGORY, catName);
        cVal.put(KEY_POST_SUB_CAT_NAME, subCatName);
        cVal.put(KEY_POST_TYPE, type);
        cVal.put(KEY_POST_HEAD, head);
        cVal.put(KEY_POST_DESC, desc);
        cVal.put(KEY_POST_URL, url);

        // insert returns the new _id, or -1 when the row is rejected, as happens when catName or
        // subCatName is null because both columns are not null.
        return mDb.insert(SQLITE_TABLE, null, cVal);

    }


    /**
     * Delete the all data
     *
     * @return true if deleted, false otherwise
     */
    public boolean deleteAllData() {
        // size stays 0 when mDb is null, so the method returns false both then and when the table
        // was already empty.
        int size = 0;
        if (mDb != null) {
            Log.i(TAG, "---------- mDB is not null ------------");
            // A null where clause deletes every row and returns how many were removed.
            size = mDb.delete(SQLITE_TABLE, null, null);
            Log.w(TAG, " -- size : " + Integer.toString(size));
        } else {
            Log.i(TAG, "---------- mDB is null ------------");
        }
        return size > 0;
    }


    /**
     * Delete the one specific data
     *
     * @return true if deleted, false otherwise
     */
    public boolean deleteOneData(int mRowId) {

        // The row id is joined into the where clause; the result is true only when a row with that
        // id existed and was removed.
        int size = mDb.delete(SQLITE_TABLE, KEY_POST_ROWID + " = " + mRowId, null);
        Log.w(TAG, Integer.toString(size));
        return size > 0;
    }

    /* fetch data whose type contains the given text, or all data when text is empty */
    public Cursor fetchDataByID(String text) throws SQLException {

        Log.i(TAG, "----------type : " + text);

        Cursor mCursor;
        // Empty text returns every row unfiltered; otherwise the type must contain the text, so
        // "aud" matches "audio" through the pattern %aud%.
        if (text.length() == 0) {
            mCursor = mDb.query(SQLITE_TABLE, new String[]{KEY_POST_CATEGORY, KEY_POST_SUB_CAT_NAME, KEY_POST_TYPE, KEY_POST_HEAD, KEY_POST_DESC, KEY_POST_URL},
                    null, null, null, null, null);
        } else {
            // distinct is true here, so rows with identical values in all six selected columns
            // come back once; _id is not among the returned columns.
            mCursor = mDb.query(true, SQLITE_TABLE, new String[]{KEY_POST_CATEGORY, KEY_POST_SUB_CAT_NAME, KEY_POST_TYPE, KEY_POST_HEAD, KEY_POST_DESC, KEY_POST_URL},
                    KEY_POST_TYPE + " like ?", new String[]{"%" + text + "%"}, null, null, null, null);
        }

        if (mCursor != null) {
            // Positions the cursor on the first row so callers can read it directly; on an empty
            // result the cursor has no current row.
            mCursor.moveToFirst();
        }
        return mCursor;
    }


    public void insertSomeData() {
    }

    /**
     * Returns every row as pojos sorted by category; the list is empty when the table is.
     */
    public ArrayList<AppDataUpdatePojo> getAllDataInArrayList() {

        Cursor cursor = fetchAllData();
        Log.e("-----------", "  getFileList Cursor size" + cursor.getCount());

        return getArrayListFromCursor(cursor);
    }

    public ArrayList<AppDataUpdatePojo> getFilteredDataInArrayList(String filter) {

        Cursor cursor = fetchAllData();
        Log.e("-----------", "  getFileList Cursor size" + cursor.getCount());

        return getArrayListFromCursor(cursor);
    }

    /**
     * The cursor must carry all seven columns including _id, or getColumnIndexOrThrow throws
     * IllegalArgumentException; the cursor is closed here, so callers must not use it afterwards.
     */
    private ArrayList<AppDataUpdatePojo> getArrayListFromCursor(Cursor cursor) {
        ArrayList<AppDataUpdatePojo> resultList = new ArrayList<>();

        Log.e("-----------", "  getFileList Cursor size" + cursor.getCount());

        // Rewinds to the first row whatever the cursor's position, then reads getCount rows,
        // advancing once after each.
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            for (int i = 0; i < cursor.getCount(); i++) {
                Log.e("------------", "------------ getFileList in loop -------");
                AppDataUpdatePojo appData = new AppDataUpdatePojo();
                // The integer _id is read as a string to fit the pojo's row id field.
                appData.setRowId(cursor.getString(cursor.getColumnIndexOrThrow(KEY_POST_ROWID)));
                appData.setCatname(cursor.getString(cursor.getColumnIndexOrThrow(KEY_POST_CATEGORY)));
                appData.setSubcatname(cursor.getString(cursor.getColumnIndexOrThrow(KEY_POST_SUB_CAT_NAME)));
                appData.setType(cursor.getString(cursor.getColumnIndexOrThrow(KEY_POST_TYPE)));
                appData.setHead(cursor.getString(cursor.getColumnIndexOrThrow(KEY_POST_HEAD)));
                appData.setDesc(cursor.getString(cursor.getColumnIndexOrThrow(KEY_POST_DESC)));
                appData.setUrl(cursor.getString(cursor.getColumnIndexOrThrow(KEY_POST_URL)));

                resultList.add(appData);
                cursor.moveToNext();

                Log.e("-----------", "  getFileList in loop  resultList.add(appData); ");
            }
        }
        cursor.close();
        Log.e("-----------", "  getFileList Cursor size" + resultList.size());
        return resultList;
    }

    private Cursor fetchAllData() {

        // Sorting by catname descending puts "Zeta" before "Alpha"; rows with equal category have
        // no defined order.
        Cursor mCursor = mDb.query(SQLITE_TABLE, new String[]{KEY_POST_ROWID, KEY_POST_CATEGORY, KEY_POST_SUB_CAT_NAME, KEY_POST_TYPE, KEY_POST_HEAD, KEY_POST_DESC, KEY_POST_URL},
                null, null, null, null, KEY_POST_CATEGORY + " DESC");
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
}
