package app.story.view;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.e.a.f.Title;
import app.storage.StoryDataBase;
import app.ui.adapter.StoryAdapter;
import app.navigation.ActivityNavigator;
import app.navigation.FavoriteListener;

import b.m.c.m;

import com.melvetor.noveleight.Activities.Main;
import com.melvetor.noveleight.R;

import java.util.ArrayList;

/**
 * Displays the favorite stories.
 */
public class FavoritesListFragment extends m implements Runnable {

    // Variables.
    public ArrayList<Title> stories;

    public View rootView;
    public RecyclerView recyclerView;

    // Adapter and story database
    public StoryAdapter storyAdapter;
    public StoryDataBase storyDatabase;
    public Context context;
    public FavoriteListener favoriteListener;
    public ActivityNavigator mainActivity;

    /**
     * h0 and run overwrite context, so the value read here is not kept.
     */
    public FavoritesListFragment() {
        // Required empty public constructor
        context = k();
    }

    @Override
    public void H(Bundle savedInstanceState) {
        // storyAdapter is dereferenced here, so run must already have created it.
        super.H(savedInstanceState);

        // Take the hosting activity as navigator
        mainActivity = (Main) g();

        // Pass the navigator and the favorite listener to the adapter
        storyAdapter.host = mainActivity;
        storyAdapter.listener = favoriteListener;
    }

    @Override
    public void N(Bundle savedInstanceState) {
        // The saved state is not forwarded. The superclass always receives null.
        super.N(null);
    }

    @Override
    public View Q(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_titles_list, container, false);
        return rootView;
    }

    @Override
    public void h0(View view, Bundle savedInstanceState) {
        context = k();
        // Init the recyclerView
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Instantiates our storyDatabase class.
        storyDatabase = StoryDataBase.getInstance(context);

        // Then populate its list of items.
        run();
    }

    /**
     * Each call reruns the query and installs a new adapter, so calling it again refreshes the
     * list. rootView must already be inflated.
     */
    @Override
    public void run() {
        context = k();

        // Hide the updates layout ...
        CardView updatesLayout = rootView.findViewById(R.id.updbutt_layout);
        updatesLayout.setVisibility(View.GONE);

        // Init the recyclerView
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Instantiates our storyDatabase class.
        storyDatabase = StoryDataBase.getInstance(context);

        // Clear the already added stories
        if (stories != null) {
            // The previous list is emptied in place, and stories is then pointed at a new list.
            stories.clear();
        }

        // Load the favorite stories from the database
        SQLiteDatabase database = storyDatabase.getReadableDatabase();
        ArrayList<Title> storyList = new ArrayList<>();
        // Only rows with is_favorite=1 are listed. The title and _id columns must exist, because
        // getColumnIndex returns -1 for a missing column.
        Cursor cursor = database.rawQuery("SELECT * FROM story_content WHERE is_favorite=1", null);
        // moveToFirst returns false on an empty result, which leaves the list empty.
        if (cursor.moveToFirst()) {
            do {
                Title title = new Title();
                title.name = cursor.getString(cursor.getColumnIndex("title"));
                // number holds the row's _id, not its position in the list.
                title.number = cursor.getInt(cursor.getColumnIndex("_id"));
                storyList.add(title);
            } while (cursor.moveToNext());
        }
        cursor.close();
        stories = storyList;

        // Initialize their adapter class
        storyAdapter = new StoryAdapter(context);
        storyAdapter.setItems(stories);
        // The adapter is new, so both fields are set again from the ones Main set.
        storyAdapter.host = mainActivity;
        storyAdapter.listener = favoriteListener;

        recyclerView.setAdapter(storyAdapter);
    }
}
