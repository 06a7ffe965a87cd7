/*
 * Shows the stored titles in a vertical RecyclerView, with an update card at the foot of the list.
 * After rootView is inflated, setup gets the StoryDataBase and ThemePrefs instances, hides the
 * card, hands it to TitleUpdateClickListener and calls run(), which fills a new adapter from the
 * database. A scroll listener shows or hides the card when the list reaches or leaves its end.
 * hasNewTitles is shared with the click listener, which reads and resets it after a fetch.
 */
package app.story.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.m.c.m;

import app.ui.adapter.MixedStoryAdapter;
import app.storage.StoryDataBase;
import app.navigation.ActivityNavigator;
import app.navigation.FavoriteListener;
import c.e.a.f.Title;
import app.support.ThemePrefs;

import com.melvetor.noveleight.Activities.Main;
import com.melvetor.noveleight.R;

import java.util.ArrayList;

public class TitleListFragment extends m implements Runnable {
    public static final int DEFAULT_INDEX = 0;

    public ArrayList<Title> titles;

    public MixedStoryAdapter adapter;
    public RecyclerView recyclerView;
    public Context context;
    public StoryDataBase titleStore;
    public ThemePrefs preferences;
    public Main mainActivity;
    public ActivityNavigator mainListener;
    public FavoriteListener mainCallback;
    /**
     * Last end-of-list state the scroll listener acted on, so the card changes only when that
     * state flips.
     */
    public Boolean updateFlag;

    /**
     * Read by TitleUpdateClickListener's delayed report to choose its message, and set back to
     * false there once reported.
     */
    public Boolean hasNewTitles;
    public View rootView;

    @Override
    public void H(Bundle savedInstanceState) {
        E = true;
        // Only on a restore are the listeners taken again from g() cast to Main and pushed into
        // the adapter, which run() must already have built.
        if (savedInstanceState != null) {
            mainListener = (Main) g();
            mainCallback = (Main) g();
            adapter.host = mainListener;
            adapter.listener = mainCallback;
        }
        Log.d("HomeFragment", "onActivityCreated: TitleList");
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_titles_list, container, false);
        return rootView;
    }

    @Override
    public void h0(View view, Bundle savedInstanceState) {
        context = k();
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        titles = new ArrayList<>();
        titleStore = StoryDataBase.getInstance(context);
        mainActivity = (Main) g();
        preferences = ThemePrefs.getInstance(k());
        final CardView cardView = rootView.findViewById(R.id.updbutt_layout);
        // The update card starts hidden; run() shows it when the list is scrolled to its end.
        cardView.setVisibility(View.GONE);
        final TextView statusText = rootView.findViewById(R.id.progress_text_view);
        final ProgressBar progressBar = rootView.findViewById(R.id.progress);
        // The listener gets this fragment plus the card's own status text and progress bar, so it
        // can swap them during a fetch and disable the card.
        cardView.setOnClickListener(new TitleUpdateClickListener(this, statusText, progressBar, cardView));

        // Called last because run() reads rootView and titleStore, which must already be set.
        run();
    }

    /**
     * Each call replaces the adapter with a new one filled from the database. mainListener and
     * mainCallback are the ones Main set, or the restore path.
     */
    @Override
    public void run() {
        mainActivity = (Main) g();
        context = k();
        recyclerView = rootView.findViewById(R.id.recycler_view);

        final Animation vanish = AnimationUtils.loadAnimation(k(), R.anim.update_butt_vanish);
        final Animation show = AnimationUtils.loadAnimation(k(), R.anim.update_butt_show);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // At the end of the list the update card shows; scrolled back up it hides again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                CardView cardView = rootView.findViewById(R.id.updbutt_layout);
                // canScrollVertically(1) is false once nothing is left below, e.g. on the last row
                // or when every row fits on screen.
                boolean atEnd = !view.canScrollVertically(1);
                // Scrolling down to the end turns false into true: the card shows with the show
                // animation and the flag becomes true; later events at the end change nothing
                // until the list moves up.
                if (atEnd != updateFlag) {
                    cardView.setVisibility(atEnd ? View.VISIBLE : View.GONE);
                    cardView.startAnimation(atEnd ? show : vanish);
                    updateFlag = atEnd;
                }
            }
        });
        titles = titleStore.getAllStories();
        Log.d("HomeFragment", "run: listSize is " + titles.size());
        adapter = new MixedStoryAdapter(context);
        adapter.items.addAll(titles);
        adapter.host = mainListener;
        adapter.listener = mainCallback;
        recyclerView.setAdapter(adapter);
    }

    // Rebinds the rows, so the chapter's heart shows its favourite state in the database.
    public void selectItem(int which) {
        adapter.a.b();
    }

}
