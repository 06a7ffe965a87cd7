/*
 * Runs the reader's main screen: a toolbar with a side drawer, a two-page pager holding the story
 * list and the favorites list, a day/night switch, a color theme picker, and the ad hooks.
 * onCreate wires the views, fragments and listeners in order and starts a repeating timer task.
 * Story opening goes through showAdThenContent, which on its first call posts a delayed runnable
 * and afterwards calls openStory directly. Back presses close the drawer, shrink the open story
 * with a circular animation, or show an exit dialog. colorButt stores the chosen style in
 * ThemePrefs and recreates the activity, and getTheme reads the stored mode and style each time it
 * is called.
 */
package com.melvetor.noveleight.Activities;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.dialogs.ColorPickerDialog;
import app.dialogs.ExitDialog;
import app.story.view.FavoritesListFragment;
import app.story.view.StoryContentFragment;
import app.story.view.TitleListFragment;
import app.support.ActionHelper;
import app.support.DrawerSwipeListener;
import app.support.ThemePrefs;
import app.ui.adapter.TitlePagerAdapter;
import app.ui.main.AdLoadedListener;
import app.ui.main.DrawerHoverListener;
import app.ui.main.EnableAdsTask;
import app.ui.main.LoadAfterAdTask;
import app.ui.main.MainDayNightListener;
import app.ui.main.MainLaunchRunnable;
import app.ui.main.NoOpAdListener;
import app.ui.main.ShowInterstitialRunnable;
import app.ui.main.TabSelectedListener;
import c.e.a.f.Title;
import app.navigation.ActivityNavigator;
import app.navigation.FavoriteListener;

import b.b.c.l;
import b.m.c.c0;
import b.m.c.l0;

import c.c.b.b.a.f_2;
import c.c.b.b.a.m;
import c.c.b.b.a.p;
import c.f.g2;

import com.github.mzule.fantasyslide.FantasyDrawerLayout;
import com.github.mzule.fantasyslide.SideBar;
import com.google.android.material.tabs.TabLayout;
import com.mahfa.dnswitch.DayNightSwitch;
import com.melvetor.noveleight.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Timer;

public class Main extends l implements ActivityNavigator, FavoriteListener {

    /**
     * showAdThenContent reads and flips this only on its first call, because that call also clears
     * firstLaunch.
     */
    public enum AdType{
        ADMOB,
        UNITY;
    }

    /**
     * colorButt maps each constant to one style resource; Blue maps to AppThemeDarkBlue and Black
     * maps to AppThemeDarkRed.
     */
    public enum ThemeColor{
        Red,
        Pink,
        Green,
        Blue,
        LightBlue,
        Fairozi,
        Yellow,
        Orange,
        Black,
        Gray,
        Brown,
        Purple
    }

    /**
     * Mode 0 is day mode; getTheme treats mode 1 as night.
     */
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_THEME = R.style.AppTheme;

    // Instance variables
    public Toolbar toolbar;
    public FantasyDrawerLayout drawerLayout;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public c0 fragmentManager;
    public l0 transaction;
    public LinearLayout contentLayout;
    public StoryContentFragment contentFragment;

    public TitlePagerAdapter pagerAdapter;
    public TitleListFragment storyListFragment = new TitleListFragment();
    public FavoritesListFragment favoritesFragment = new FavoritesListFragment();

    public ThemePrefs themePrefs;
    public DayNightSwitch dayNightSwitch;
    public int backColor;
    public ColorPickerDialog themeDialog;
    /**
     * getTheme applies this style instead of backColor when the stored mode is 1.
     */
    public int nightTheme = R.style.AppThemeBlack;
    public int themeMode;
    /**
     * dispatchTouchEvent forwards every touch to the listener reached through this object's field
     * a, built in onCreate around a DrawerSwipeListener for drawerLayout.
     */
    public b.i.j.e_2 gestureDetector;

    /**
     * Position of the most recent touch event, updated on every dispatch.
     */
    public int lastX;
    public int lastY;
    /**
     * X position at ACTION_DOWN, compared with the ACTION_UP position to detect a leftward swipe.
     */
    public int downX;
    /**
     * Set when an up event closes the drawer, and cleared again on the next up event.
     */
    public Boolean swipeFlag;
    public boolean firstLaunch = true;

    /**
     * Starts at 1 in onCreate and is incremented once per openStory call; destroyContentFragment
     * tests it against cycleLimit.
     */
    public int cycleCount;
    public int cycleLimit;
    public Timer timer;
    public m interstitialAd;
    public AdType adType = AdType.ADMOB;
    /**
     * Kept in a field so onDestroy can remove the same instance that onCreate registered.
     */
    public AdsListener adsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        savedInstanceState = null;
        super.onCreate(savedInstanceState);

        // Layout
        setContentView(R.layout.activity_main);

        // The listener is added before initialize, and the false argument turns off Unity Ads test
        // mode.
        UnityAds.addListener(adsListener = new AdsListener());
        UnityAds.initialize(getApplicationContext(), getResources().getString(R.string.unity_game_id), false);
        // timer
        timer = new Timer();
        cycleLimit = 3;
        cycleCount = 1;

        themePrefs = ThemePrefs.getInstance(this);
        drawerLayout = findViewById(R.id.drawerLayout);
        gestureDetector = new b.i.j.e_2(this, new DrawerSwipeListener(drawerLayout));
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        pagerAdapter = new TitlePagerAdapter(o());
        contentLayout = findViewById( R.id.linear_layout);
        toolbar = findViewById(R.id.tool_bar1);
        swipeFlag = false;

        // The builder is stored in g2.H, and its context is taken out of field a and that field is
        // cleared before the metadata lookup.
        g2.g_2 builder = new g2.g_2(this, null);
        builder.e = g2.n.Notification;
        builder.d = true;
        g2.H = builder;
        Context context = builder.a;
        builder.a = null;
        try {
            // Any failure here, including a missing metadata bundle that makes bundle.getString
            // throw, is caught and printed, so onCreate carries on.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String projectNumber = bundle.getString("onesignal_google_project_number");
            // Values longer than four characters lose their first four; for example "abcd567"
            // becomes "567", while values of four characters or fewer pass through unchanged.
            if(projectNumber != null && projectNumber.length() > 4)
                projectNumber = projectNumber.substring(4);
            g2.t(context, projectNumber, bundle.getString("onesignal_app_id"), g2.H.b, g2.H.c_4);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Toolbar setup

        s().y(toolbar);


        b.b.c.c_2 drawerToggle = new b.b.c.c_2(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        // After registering the toggle, its state is set from whether the START drawer is open:
        // f(1) when open, f(0) otherwise, with the e call made before and after.
        drawerLayout.e(drawerToggle);
        if(!drawerToggle.f) {
            drawerToggle.e(drawerToggle.d,drawerToggle.c.s(Gravity.START) ? drawerToggle.h : drawerToggle.g);
            drawerToggle.f = true;
        }
        if(drawerToggle.c.s(Gravity.START)) drawerToggle.f(1);
        else drawerToggle.f(0);
        if(drawerToggle.f)
            drawerToggle.e(drawerToggle.d,drawerToggle.c.s(Gravity.START) ? drawerToggle.h : drawerToggle.g);



        // Dialog for theme colors
        themeDialog = new ColorPickerDialog(this);

        // Drawer Hover Listener
        SideBar leftBar = findViewById(R.id.leftSideBar);
        leftBar.setFantasyListener(new DrawerHoverListener(this));

        // Creating fragments
        fragmentManager = o();
        // The adapter and both fragments are rebuilt here, so the instances made by the field
        // initializers and earlier in onCreate are replaced.
        pagerAdapter = new TitlePagerAdapter(o());
        storyListFragment = new TitleListFragment();
        favoritesFragment = new FavoritesListFragment();

        // Assigning default values to TitleListFragment
        storyListFragment.updateFlag = false;
        storyListFragment.hasNewTitles = false;
        // All three callback fields point back at this activity.
        storyListFragment.mainListener = this;
        storyListFragment.mainCallback = this;
        storyListFragment.mainActivity = this;

        // Assigning default values to FavoritesListFragment
        favoritesFragment.mainActivity = this;
        favoritesFragment.favoriteListener = this;

        // Add Fragments and Titles to pager
        pagerAdapter.fragments.add(storyListFragment);
        pagerAdapter.titles.add("محتويات الرواية");
        pagerAdapter.fragments.add(favoritesFragment);
        pagerAdapter.titles.add("المفضلة");

        // Setup ViewPager and TabLayout
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per adapter page, so both pages must be added above
        // before this call.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.g(0).a(R.drawable.ic_text_size);
        tabLayout.g(1).a(R.drawable.ic_favorite);


        // Close the drawer
        drawerLayout = findViewById(R.id.drawerLayout);
        drawerLayout.g(Gravity.START);

        // Night Mode
        dayNightSwitch = findViewById(R.id.switch_mode);
        // In night mode (1) the switch is given a 200 ms duration before a() is called, and both
        // tab icons are tinted white; any other mode tints them with the stored back color.
        if(themePrefs.getMode() == 1){
            dayNightSwitch.setDuration(200);
            dayNightSwitch.a();
            tabLayout.g(0).a.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            tabLayout.g(1).a.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }else{
            tabLayout.g(0).a.setColorFilter(themePrefs.getBackColor(), PorterDuff.Mode.SRC_IN);
            tabLayout.g(1).a.setColorFilter(themePrefs.getBackColor(), PorterDuff.Mode.SRC_IN);
        }

        dayNightSwitch.setListener(new MainDayNightListener(this));

        TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
        // The contains check keeps an equal listener from being added twice.
        if(!tabLayout.H.contains(tabSelectedListener)) {
            tabLayout.H.add(tabSelectedListener);
        }




        // Mobile Ad
        p.m(this, new NoOpAdListener(this));

        // interstital ad
        interstitialAd = new m(this);

        interstitialAd.d(getResources().getString(R.string.admob_interstitial));
        f_2 adRequest = new f_2(new f_2.a_2());
        interstitialAd.b(adRequest);

        // showAdThenContent later passes a LoadAfterAdTask to this same c method.
        interstitialAd.c(new AdLoadedListener(this));

        // The timer made at the top of onCreate is replaced here, so its thread is ended first.
        timer.cancel();
        timer = new Timer();
        // EnableAdsTask first runs after 1 second and then every 200 seconds at a fixed rate until
        // onDestroy cancels the timer.
        timer.scheduleAtFixedRate(new EnableAdsTask(this), 1 * 1000, 200 * 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling ends the timer thread so EnableAdsTask stops firing after the activity is
        // gone.
        timer.cancel();
        UnityAds.removeListener(adsListener);
    }

    /**
     * Side-menu click handler: the theme item opens the color dialog, and any other item must
     * carry a String tag holding an integer, so a tag of "3" runs handleAction(3), while a missing
     * or non-numeric tag throws.
     */
    public void onItemSelected(View view){
        Log.d("Main", "onItemSelected: "+view);
        switch (view.getId()){
            case R.id.theme:{
                Log.d("Main", "onItemSelected:theme ");
                themeDialog.show();
                break;
            }
            // The other side-menu items carry their ActionHelper code as their tag.
            default:
                new ActionHelper(this).handleAction(Integer.parseInt((String) view.getTag()));
        }
    }

    /**
     * Does nothing unless the dialog reports a selection with a non-null theme; otherwise it
     * stores the matching style id, dismisses the dialog, forces day mode and recreates the
     * activity so the new style is applied through getTheme.
     */
    public void colorButt(View view){
        if(themeDialog.selected){
            if(themeDialog.selectedTheme != null){
                // Set backColor number in SHARED PREFERENCES
                switch (themeDialog.selectedTheme){
                    case Red:
                        themePrefs.setBackColor(R.style.AppThemeRed);
                        break;
                    case Pink:
                        themePrefs.setBackColor(R.style.AppThemePink);
                        break;
                    case Green:
                        themePrefs.setBackColor(R.style.AppThemeGreen);
                        break;
                    case Blue:
                        themePrefs.setBackColor(R.style.AppThemeDarkBlue);
                        break;
                    case LightBlue:
                        themePrefs.setBackColor(R.style.AppThemeLightBlue);
                        break;
                    case Fairozi:
                        themePrefs.setBackColor(R.style.AppThemefairozi);
                        break;
                    case Yellow:
                        themePrefs.setBackColor(R.style.AppThemeYellow);
                        break;
                    case Orange:
                        themePrefs.setBackColor(R.style.AppThemeOrange);
                        break;
                    case Black:
                        themePrefs.setBackColor(R.style.AppThemeDarkRed);
                        break;
                    case Gray:
                        themePrefs.setBackColor(R.style.AppThemeGray);
                        break;
                    case Brown:
                        themePrefs.setBackColor(R.style.AppThemeBrown);
                        break;
                    case Purple:
                        themePrefs.setBackColor(R.style.AppThemePurple);
                        break;
                }
                // Hiding Theme Dialog
                themeDialog.dismiss();

                // Switch from night mode to day mode
                if(themePrefs.getMode()==1){
                    themePrefs.setMode(0);
                }
                getTheme();
                recreate();
            }
        }
    }

    /**
     * Tracks horizontal swipes across the whole window. For example, a press at x=300 released at
     * x=220 gives 80, which is over 50 and closes the drawer, while a release at x=260 gives 40
     * and does nothing. Every event still reaches the gesture listener and super, whose result is
     * returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (swipeFlag) {
                swipeFlag = false;
            }
            Log.d("Main", "dispatchTouchEvent: " + (downX - (int) event.getX()));
            // A leftward swipe closes the drawer
            if (downX - (int) event.getX() > 50) {
                drawerLayout.g(Gravity.START);
                swipeFlag = true;
            }
        }
        ((b.i.j.e_2.b_2) gestureDetector.a).a.onTouchEvent(event);
        lastX = (int) event.getX();
        lastY = (int) event.getY();
        Log.d("Main", "x  y  : " + lastX + "  " + lastY);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Re-reads BACK_COLOR from shared preferences on every call, defaulting to AppThemePink, and
     * caches it in both backColor and themePrefs.backColor. The null check lets it run before
     * onCreate has assigned themePrefs. applyStyle with true forces the chosen style over existing
     * attributes.
     */
    @Override
    public Resources.Theme getTheme() {
        // Returns Current Theme
        if(themePrefs ==null){
            themePrefs = ThemePrefs.getInstance(this);
        }
        backColor = themePrefs.backColor = themePrefs.sharedPreferences.getInt("BACK_COLOR", R.style.AppThemePink);
        themeMode = themePrefs.getMode();
        Resources.Theme theme = super.getTheme();
        if(themeMode ==1){
            theme.applyStyle(nightTheme,true);
        }
        else{
            theme.applyStyle(backColor,true);
        }
        return theme;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Main", "onResume: Activity");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Main", "onPause: Activity");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("Main", "onStop: Activity");
    }

    @Override
    public void onRestart(){
        super.onRestart();
        Log.d("Main", "onRestart: Activity");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("Main", "onTouchEvent: " + event.getAction());
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Looks up the fragment currently held in R.id.frame, which decides between the three
        // back-press cases below.
        b.m.c.m currentFragment = fragmentManager.H(R.id.frame);

        if (drawerLayout.s(Gravity.START)) {
            drawerLayout.g(Gravity.START);
        }else if(currentFragment != null){
            // When a fragment sits in the frame but contentFragment is null, the back press does
            // nothing.
            if(contentFragment != null){
                // The circular reveal used by destroyContentFragment needs API 21, hence the
                // version check.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    destroyContentFragment(contentFragment.contentView);
                }else{
                    g.b();
                }
            }
        }
        else{
            // Show exit dialog upon back button press
            ExitDialog dialog = new ExitDialog(this, themePrefs.getBackColor());
            dialog.show();
        }
    }

    /**
     * Shrinks the given view with a circular reveal centered on its bottom-right corner, running
     * from a radius of max(width, height) down to 0 over 2000 ms. For example, a 1080x1920 view
     * starts at a radius of 1920.
     */
    public void destroyContentFragment(View view){
        // Calculating coordinates
        int cx = view.getWidth();
        int cy = view.getHeight();
        // The list layout is made visible before the animation starts so it shows as the content
        // view shrinks away.
        contentLayout.setVisibility(View.VISIBLE);

        // Creating shrinking animation
        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, Math.max(view.getWidth(), view.getHeight()), 0);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }
            @Override
            public void onAnimationEnd(Animator animator) {
                // Hide the content view once the animation is done
                view.setVisibility(View.INVISIBLE);
                try {
                    // An exception here is printed and swallowed, and the content view stays
                    // hidden.
                    fragmentManager.A(fragmentManager.new n(null, -1, 0), false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if(cycleCount%cycleLimit==0){
                }
            }
            @Override
            public void onAnimationCancel(Animator animator) {

            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        anim.setDuration(2000);
        anim.start();
    }

    /**
     * fragment 0 forwards the number to selectItem on the story list. fragment 1 with favorite 0
     * removes the first favorite with that number, and with favorite 1 inserts a new Title while
     * keeping stories sorted ascending by number. Any other combination of values does nothing.
     */
    public void updateFavorites(int fragment, int number, int favorite) {
        switch (fragment){
            case 0:{
                storyListFragment.selectItem(number);
                break;
            }
            case 1:{
                if(favorite ==0){
                    // Remove from favorites
                    for (int i = 0; i < favoritesFragment.stories.size(); i++) {
                        if (favoritesFragment.stories.get(i).number == number) {
                            favoritesFragment.stories.remove(i);
                            favoritesFragment.storyAdapter.setItems(favoritesFragment.stories);
                            favoritesFragment.storyAdapter.a.d(i,1);
                            break;
                        }
                    }
                }
                else if(favorite ==1){
                    // Adding to favorites
                    int size = favoritesFragment.stories.size();
                    // An empty list takes the title at index 0, and a number above the current
                    // last one is appended at the end.
                    if(size ==0){
                        Title title = new Title(number, favoritesFragment.storyDatabase.getTitle(number));
                        favoritesFragment.stories.add(0,title);
                        favoritesFragment.storyAdapter.setItems(favoritesFragment.stories);
                        favoritesFragment.storyAdapter.d(0);
                    }
                    else if(number> favoritesFragment.stories.get(size -1).number){
                        Title title = new Title(number, favoritesFragment.storyDatabase.getTitle(number));
                        favoritesFragment.stories.add(size,title);
                        favoritesFragment.storyAdapter.setItems(favoritesFragment.stories);
                        favoritesFragment.storyAdapter.d(size);
                    }
                    else {
                        // Finds the insertion point: for numbers [2,5,9], adding 7 fails both
                        // tests at i=0, then at i=1 passes 5<7<9 and is inserted at index 2,
                        // giving [2,5,7,9], while adding 1 is inserted at index 0 on the first
                        // test.
                        for (int i = 0; i < size; i++) {
                            if(number<favoritesFragment.stories.get(i).number){
                                Title title = new Title(number, favoritesFragment.storyDatabase.getTitle(number));
                                favoritesFragment.stories.add(i,title);
                                favoritesFragment.storyAdapter.setItems(favoritesFragment.stories);
                                favoritesFragment.storyAdapter.d(i);
                                break;
                            }
                            else if(number> favoritesFragment.stories.get(i).number && number< favoritesFragment.stories.get(i+1).number){
                                Title title = new Title(number, favoritesFragment.storyDatabase.getTitle(number));
                                favoritesFragment.stories.add(i+1,title);
                                favoritesFragment.storyAdapter.setItems(favoritesFragment.stories);
                                favoritesFragment.storyAdapter.d(i+1);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * adType starts as ADMOB, so unless other code changes it, the first call posts
     * ShowInterstitialRunnable after 300 ms and registers LoadAfterAdTask with the interstitial.
     * The other branch posts MainLaunchRunnable after 300 ms. Either branch flips adType, and
     * every later call opens the story directly.
     */
    public void showAdThenContent(Bundle args){
        if(firstLaunch){
            firstLaunch = false;
            if(adType == AdType.ADMOB){
                new Handler().postDelayed(new ShowInterstitialRunnable(this,args), 300);
                interstitialAd.c(new LoadAfterAdTask(this,args));
                adType = AdType.UNITY;
            }else{
                new Handler().postDelayed(new MainLaunchRunnable(this, args),300);
                adType = AdType.ADMOB;
            }
        }else  openStory(args);
    }

    /**
     * Builds a new StoryContentFragment on each call, hands it args, the shared contentLayout and
     * this activity as favorite listener, and places it in R.id.frame. args must be non-null,
     * because story_title is read from it for the activity title.
     */
    public final void openStory(Bundle args) {
        transaction = new b.m.c.a_2(fragmentManager);
        contentFragment = new StoryContentFragment();
        contentFragment.t0(args);
        transaction.f(R.id.frame, contentFragment, null, 1);
        transaction.c(null);
        contentFragment.linearLayout = contentLayout;
        setTitle(args.getString("story_title"));
        contentFragment.favoriteListener = this;
        transaction.d();

        // Counted after the transaction is set up, so cycleCount equals one plus the number of
        // stories opened.
        cycleCount++;
    }

    /**
     * ad calls listener
     */
    public class AdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        }
    }
}
