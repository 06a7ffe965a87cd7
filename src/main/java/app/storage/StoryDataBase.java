/*
 * Stores the chapters the app ships in one SQLite table and answers lookups by row id or by title,
 * along with a per-chapter favorite flag kept as the text "0" or "1". getInstance hands out one
 * shared helper built on the application context. Each query opens the database through the helper
 * and closes its cursor before returning. toggleFavorite reads the flag through isFavorite, then
 * writes the opposite value. A version change drops the table and rebuilds it from resources, so
 * stored favorites are reset.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import c.e.a.f.Title;
import app.support.ThemePrefs;

import com.melvetor.noveleight.R;

import java.util.ArrayList;

public class StoryDataBase extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "story_content";
    /**
     * Holds the one helper that getInstance creates on its first call and returns from then on.
     */
    public static StoryDataBase instance;
    public SQLiteDatabase database;
    public String favoriteFlag;
    public Context context;
    public StoryDataBase(Context context){
        // Database "DATA_BASE" at schema version 1. Raising this number makes SQLiteOpenHelper
        // call onUpgrade on existing installs.
        super(context, "DATA_BASE", null, 1);
        this.context = context;
        ThemePrefs.getInstance(context);
    }

    /**
     * Makes the table and fills it with the chapters the app ships, in order, so that each
     * chapter's _id is its number.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT, is_favorite TEXT DEFAULT '0')");
        String[] titles = context.getResources().getStringArray(R.array.chapter_titles);
        String[] contents = context.getResources().getStringArray(R.array.chapter_contents);
        // The loop runs over the titles, so chapter_contents needs at least as many entries as
        // chapter_titles, or contents[i] throws.
        for (int i = 0; i < titles.length; i++) {
            ContentValues values = new ContentValues();
            values.put("title", titles[i]);
            values.put("content", contents[i]);
            values.put("is_favorite", "0");
            db.insert(TABLE_NAME, null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping and recreating the table discards every favorite flag and reloads the chapters
        // from resources.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }


    public static synchronized StoryDataBase getInstance(Context c) {
        if (instance == null) {
            // The application context outlives any Activity, so the stored singleton does not keep
            // a screen alive.
            instance = new StoryDataBase(c.getApplicationContext());
        }
        return instance;
    }

    public String getTitle(int id) {
        // Returned as is when no row matches. For example, id 0 never matches, because
        // AUTOINCREMENT ids start at 1.
        String title = "title";
        String number = String.valueOf(id);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT title FROM " + TABLE_NAME + " WHERE _id=" + number, null);
        // _id is the primary key, so at most one row comes back. The loop keeps the last value it
        // reads.
        if (cursor.moveToFirst()) {
            do {
                title = cursor.getString(cursor.getColumnIndex("title"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return title;
    }


    public ArrayList<Title> getAllStories() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Title> arrayList = new ArrayList<Title>();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);
        if (cursor.moveToFirst()) { do {
            Title title = new Title();
            title.name = cursor.getString(cursor.getColumnIndex("title"));
            // The number comes from _id, which matches chapter order: the first title inserted in
            // onCreate gets 1.
            title.number = cursor.getInt(cursor.getColumnIndex("_id"));
            arrayList.add(title);
        } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }

    public Boolean isFavorite(int id) {
        String isFavorite = "0";
        String fid = String.valueOf(id);
        Log.d("StoryDataBase", " id" + fid);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT is_favorite FROM " + TABLE_NAME + " WHERE _id=" + fid, null);
        if (cursor.moveToFirst()) {
            do {
                isFavorite = cursor.getString(cursor.getColumnIndex("is_favorite"));
            } while (cursor.moveToNext());
        }
        Log.d("StoryDataBase", "isFavorite " + isFavorite);
        cursor.close();
        // Any stored value other than "1" gives false, and so does an id with no row, because the
        // default stays "0".
        if (isFavorite.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    public void toggleFavorite(int id) {
        Boolean isFav = isFavorite(id);
        String fid = String.valueOf(id);
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        // Example: a stored "0" makes isFav false, so "1" is written. For an id with no row, the
        // update matches nothing.
        if (isFav) {
            favoriteFlag ="0";
        } else {
            favoriteFlag = "1";
        }
        values.put("is_favorite", favoriteFlag);
        db.update(TABLE_NAME, values, "_id=?", new String[]{fid});
        Log.d("StoryDataBase", "Favorite: " + favoriteFlag);
        }


    public int getIdByTitle(String title) {
        // 0 signals that no row has this title, since real ids start at 1. If titles repeat, the
        // id of the last row read is returned.
        int id = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT _id FROM " + TABLE_NAME + " WHERE title=?", new String[]{String.valueOf(title)});
        if (cursor.moveToFirst()) {
            do {
                id = cursor.getInt(cursor.getColumnIndex("_id"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return id;
    }


    /**
     * Shared across calls, this field holds whatever the most recent getContent call returned.
     */
    public String content;

    public String getContent(int id) {
        String number = String.valueOf(id);
        // An id with no row gives null, not the content of an earlier call.
        content = null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT content FROM " + TABLE_NAME + " WHERE _id=" + number, null);

        if (cursor.moveToFirst()) {
            do {
                Log.d("StoryDataBase", "How5: num" + cursor.getString(cursor.getColumnIndex("content")));
                content = cursor.getString(cursor.getColumnIndex("content"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return content;
    }

}
