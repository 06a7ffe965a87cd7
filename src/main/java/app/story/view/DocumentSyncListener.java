/*
 * Merges a batch of remote story documents into the local story_content table. Each document's
 * title field is compared against a snapshot of the local titles. A match whose replaced field is
 * "1" overwrites that row's content, and a title matching none is inserted with unescaped content
 * and is_favorite 0. After each write it posts AdapterRefreshTask, then ScrollToEndTask, to the
 * fragment's RecyclerView, so the list reloads before it scrolls to the new last row.
 */
package app.story.view;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import c.c.b.b.m.d_2;
import c.c.b.b.m.i;
import c.c.d.r.c0.a_2;
import c.c.d.r.f_2;
import c.c.d.r.r;
import c.c.d.r.s;

import c.e.a.f.Title;
import app.storage.StoryDataBase;

import java.util.ArrayList;
import java.util.Map;

/**
 * Syncs the fetched story documents into the local database.
 */
public class DocumentSyncListener implements d_2<s> {

    public final TitleListFragment fragment;

    public DocumentSyncListener(TitleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i<s> task) {
        Log.d("HomeFragment", " documents: ");
        if (task.l()) {
            // The snapshot is taken once, and rows inserted below are not added to it, so two
            // documents with the same new title in one batch are both inserted. If it is empty,
            // the inner loop never runs and nothing is inserted.
            ArrayList<Title> titles = fragment.titleStore.getAllStories();

            for (r document : task.h()) {
                Log.d("HomeFragment", "successful process");
                String documentId = document.b.b.o();
                Map<String, Object> data = document.b(f_2.a_2.NONE);
                a_2.c(data != null, "Data in a QueryDocumentSnapshot should be non-null");
                Log.d("HomeFragment", documentId + " => " + data);
                Log.i("HomeFragment", "onDataChange: snap" + document.toString());

                // Reset for each document and cleared by any matching title, so an insert happens
                // only when no index matched.
                boolean isNew = true;

                // Check if the title exists in the titles list.
                for (int i = 0; i < titles.size(); i++) {
                    String title = document.c("title");

                    if (titles.get(i).name.equals(title)) {
                        Log.d("HomeFragment", "title: " + title);

                        // Check if the content has been replaced
                        String replaced = document.c("replaced");
                        if (replaced != null) {
                            Log.d("HomeFragment", "title:no null ");
                            // Only the exact string "1" triggers an update, and the new content is
                            // written exactly as fetched, without the unescaping done for inserts.
                            if (replaced.equals("1")) {

                                Log.d("HomeFragment", "title: replaced");

                                //writing into database
                                StoryDataBase store = fragment.titleStore;
                                int id = store.getIdByTitle(title);
                                String content = document.c("content");
                                String rowId = String.valueOf(id);

                                // Update the content in the DB
                                SQLiteDatabase database = store.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                Log.d("StoryDataBase", "updateRowById: id" + id);
                                Log.d("StoryDataBase", "updateRowById: content" + content);
                                values.put("content", content);
                                database.update("story_content", values, "_id=?", new String[]{rowId});

                                // Update the recyclerView.
                                fragment.recyclerView.post(new AdapterRefreshTask(fragment));
                                fragment.recyclerView.post(new ScrollToEndTask(fragment));
                            }
                        }
                        Log.i("HomeFragment", "onDataChange: true");
                        isNew = false;
                    }

                    // If at the end of loop the title was not found then..write into the database
                    if (i == titles.size() - 1 && isNew) {

                        // Insert the title into the database
                        String newTitle = document.c("title");

                        // To Unescape the Firebase string...
                        String unescapedText = document.c("content").replace("\"", "")
                                                                   .replace("+", "")
                                                                   .replace("\\n", "\n").trim();
                        // Insert title and Unescaped text into DB...
                        StoryDataBase store = fragment.titleStore;
                        Log.d("StoryDataBase", "updateTable: db" + store.database);
                        // The store's shared handle is opened on first need and kept for later
                        // inserts.
                        if (store.database == null) {
                            store.database = store.getWritableDatabase();
                        }
                        ContentValues values = new ContentValues();
                        values.put("title", newTitle);
                        values.put("content", unescapedText);
                        values.put("is_favorite", "0");
                        Log.d("StoryDataBase", "updateTable: cv" + values.toString());
                        store.database.insert("story_content", null, values);

                        // Update UI.
                        fragment.recyclerView.post(new AdapterRefreshTask(fragment));
                        fragment.recyclerView.post(new ScrollToEndTask(fragment));

                        fragment.hasNewTitles = true;
                    }
                }
            }
        } else {
            Log.d("HomeFragment", "Error getting documents: ", task.g());
        }
    }
}
