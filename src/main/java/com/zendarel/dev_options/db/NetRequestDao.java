/*
 * Stores captured requests in a single SQLite table and reads them back as beans, newest first.
 * Every DAO shares one SQLiteOpenHelper built on the application context, so creating a DAO for
 * each request is cheap and all reads and writes go through one database object. Inserts leave the
 * id to AUTOINCREMENT, and queries fill it back in. All reads go through one query routine, and
 * its column mapping depends on the order of COLUMNS.
 */
package com.zendarel.dev_options.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zendarel.dev_options.libcr.bean.NetRequestBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The captured requests in SQLite, newest first.
 */
public class NetRequestDao {
    private static final String TABLE = "net_request";
    /**
     * Order matters: query reads the cursor by position, so index 0 is id and index 9 is end_time;
     * a new column must be added in both places.
     */
    private static final String[] COLUMNS = {"id", "url", "method", "error", "header", "params", "body",
            "response", "start_time", "end_time"};

    private static Helper sHelper;
    private final Helper helper;

    public NetRequestDao(Context context) {
        // The application context is used so the shared helper does not hold on to an activity.
        helper = helper(context.getApplicationContext());
    }

    /**
     * One open database for every DAO, so the capture of each request opens no new connection.
     */
    private static synchronized Helper helper(Context appContext) {
        if (sHelper == null) {
            sHelper = new Helper(appContext);
        }
        return sHelper;
    }

    public void insert(NetRequestBean bean) {
        ContentValues values = new ContentValues();
        values.put("url", bean.getUrl());
        values.put("method", bean.getMethod());
        values.put("error", bean.getError());
        values.put("header", bean.getHeader());
        values.put("params", bean.getParams());
        values.put("body", bean.getBody());
        values.put("response", bean.getResponse());
        values.put("start_time", bean.getStart_time());
        values.put("end_time", bean.getEnd_time());
        // No id is put, so SQLite assigns the next one; the bean passed in is not updated with it.
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    public List<NetRequestBean> loadAll() {
        return query(null, null);
    }

    /**
     * The requests whose url contains the keyword.
     */
    public List<NetRequestBean> search(String keyword) {
        // The keyword is wrapped in % on both sides, so "login" matches any url containing it; a %
        // or _ inside the keyword also acts as a LIKE wildcard.
        return query("url LIKE ?", new String[]{"%" + keyword + "%"});
    }

    /**
     * The request with this id, or null.
     */
    public NetRequestBean load(int id) {
        List<NetRequestBean> list = query("id = ?", new String[]{String.valueOf(id)});
        return list.isEmpty() ? null : list.get(0);
    }

    public void clearNetRequests() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    private List<NetRequestBean> query(String selection, String[] args) {
        List<NetRequestBean> list = new ArrayList<>();
        // Sorting by id descending gives newest first, since AUTOINCREMENT ids only grow;
        // try-with-resources closes the cursor even if a getter throws.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, COLUMNS, selection, args, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                NetRequestBean bean = new NetRequestBean();
                bean.setId(cursor.getInt(0));
                bean.setUrl(cursor.getString(1));
                bean.setMethod(cursor.getString(2));
                bean.setError(cursor.getString(3));
                bean.setHeader(cursor.getString(4));
                bean.setParams(cursor.getString(5));
                bean.setBody(cursor.getString(6));
                bean.setResponse(cursor.getString(7));
                bean.setStart_time(cursor.getLong(8));
                bean.setEnd_time(cursor.getLong(9));
                list.add(bean);
            }
        }
        return list;
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "dev_net_request.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, method TEXT,"
                    + " error TEXT, header TEXT, params TEXT, body TEXT, response TEXT, start_time INTEGER,"
                    + " end_time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
