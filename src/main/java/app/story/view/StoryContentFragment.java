package app.story.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import b.i.b.c_2;
import b.i.c.a_2;
import b.m.c.m;

import c.c.b.b.a.f_2;
import c.c.b.b.a.p;

import app.storage.StoryDataBase;
import app.support.RevealLayoutListener;
import app.support.RevealTarget;
import app.support.ThemePrefs;
import app.navigation.FavoriteListener;

import com.google.android.gms.ads.AdView;
import com.melvetor.noveleight.Activities.Main;
import com.melvetor.noveleight.R;

import java.util.Objects;

/*
 * A simple {@link Fragment} subclass.
 */
public class StoryContentFragment extends m {

    public Context context;
    public View rootView;

    // GUI elements
    public TextView storyText;
    public ImageView textSizeButton;
    public ImageView textColorButton;
    public ImageView favoriteButton;
    public SeekBar seekBar;
    public ImageButton blackButton;
    public ImageButton brownButton;
    public ImageButton purpleButton;
    public ImageButton darkBlueButton;
    public ImageButton greenButton;
    public ImageButton redButton;

    // Data passed in the arguments
    public Boolean isFavorite;
    public String storyContent;
    public int storyId;

    // Story database and favorites listener
    public StoryDataBase storyDatabase;
    public FavoriteListener favoriteListener;

    // Encapsulates the viewStates and visibility.
    public Boolean seekbarVisible;
    public Boolean textColorVisible;

    public LinearLayout linearLayout;
    public LinearLayout seekbarLayout;
    public LinearLayout textColorLayout;

    // Hosting activity and settings
    public Main mainActivity;
    public ThemePrefs settingsStore;
    public int themeColor;
    public View contentView;

    /**
     * This dereferences textSizeButton and textColorButton, so both must already be assigned by Q.
     */
    @Override
    public void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);

        // Bind the SeekBarToggleListener on the text size button
        textSizeButton.setOnClickListener(new SeekBarToggleListener(this));

        // Bind the LayoutToggleListener on the text color button
        textColorButton.setOnClickListener(new LayoutToggleListener(this));
    }

    @Override
    public View Q(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_story_content, container, false);

        // Init settings, database and activity instances
        context = g();
        settingsStore = ThemePrefs.getInstance(context);
        storyDatabase = StoryDataBase.getInstance(context);
        // This cast throws ClassCastException unless the context from g() is a Main.
        mainActivity = (Main) context;

        // Init local views.
        storyText = rootView.findViewById(R.id.story_text);
        seekBar = rootView.findViewById(R.id.seek_bar);
        favoriteButton = rootView.findViewById(R.id.favorite);
        textSizeButton = rootView.findViewById(R.id.text_size);
        textColorButton = rootView.findViewById(R.id.text_color);
        blackButton = rootView.findViewById(R.id.black);
        brownButton = rootView.findViewById(R.id.brown);
        greenButton = rootView.findViewById(R.id.green);
        redButton = rootView.findViewById(R.id.red);
        darkBlueButton = rootView.findViewById(R.id.dark_blue);
        // loadSettings below uses these views, so every lookup must come before it.
        purpleButton = rootView.findViewById(R.id.purple);

        // Restore the story data and the appearance settings
        loadSettings();

        // Bind color buttons
        bindColorButton(blackButton, Color.BLACK);
        bindColorButton(redButton, Color.RED);
        bindColorButton(greenButton, Color.GREEN);
        bindColorButton(darkBlueButton, Color.BLUE);
        bindColorButton(brownButton, Color.rgb(73, 42, 22));

        // If it is dark mode the color of purple button should be white
        if (settingsStore.getMode() == 1) {
            // In mode 1 this button applies white. loadSettings also switches its image to white1.
            bindColorButton(purpleButton, Color.WHITE);
        } else {
            bindColorButton(purpleButton, Color.rgb(88, 22, 88));
        }

        // Set Boolean for layout visibility ...
        textColorVisible = seekbarVisible = false;

        // Init layouts
        seekbarLayout = rootView.findViewById(R.id.seekbar_layout);
        textColorLayout = rootView.findViewById(R.id.text_color_layout);

        // Setup story text and favorite
        storyText.setText(storyContent);
        // loadSettings has already set isFavorite from getBoolean, so unboxing here never meets
        // null.
        if (isFavorite) {
            favoriteButton.setImageResource(R.drawable.ic_unfavorite);
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favorite);
        }

        // Max value for SeekBar
        seekBar.setMax(40);

        // Bind FavoriteClickListener on favorite button
        favoriteButton.setOnClickListener(new FavoriteClickListener(this));
        // contentView keeps the same root so that f0 can hide it for the reveal.
        return contentView = rootView;
    }

    // An helper method to tint the icons.
    public final void tintIcon(int drawableId, ImageView imageView) {
        // The background color is read on every call, so icons follow the current theme.
        themeColor = settingsStore.getBackColor();
        Drawable favoriteIcon = a_2.c(context, drawableId);
        Objects.requireNonNull(favoriteIcon, " ");
        // A background color equal to Color.TRANSPARENT (0) is rejected with
        // IllegalStateException.
        if (themeColor == Color.TRANSPARENT) {
            throw new IllegalStateException("  ");
        }

        // mutate() gives this drawable its own state, so tinting it does not recolor other users
        // of the same resource. SRC_IN keeps the icon's shape and fills it with themeColor.
        Drawable mutatedIcon = c_2.b0(favoriteIcon.mutate());
        c_2.V(mutatedIcon, themeColor);
        c_2.X(mutatedIcon, PorterDuff.Mode.SRC_IN);

        Objects.requireNonNull(mutatedIcon, " ");
        imageView.setImageDrawable(mutatedIcon);
    }

    // Bind onClickListener for color buttons
    public final void bindColorButton(View view, final int color) {
        // The mode is read at click time. In mode 1 the color is saved under text_color_dark,
        // otherwise under TEXT_COLOR, the same keys loadSettings reads.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storyText.setTextColor(color);
                // Dark mode color handling.
                if (settingsStore.getMode() == 1) {
                    settingsStore.sharedPreferences.edit().putInt("text_color_dark", color).commit();
                } else {
                    settingsStore.sharedPreferences.edit().putInt("TEXT_COLOR", color).commit();
                }
            }
        });
    }

    // This section is responsible of showing, hiding and applying appearance settings
    public final void loadSettings() {

        // args must not be null. Every lookup below has a default.
        Bundle args = this.h;

        // Restore data
        // A missing content shows "Content" and a missing favorite flag means not favorite.
        storyContent = args.getString("story_content", "Content");
        isFavorite = args.getBoolean("is_favorite", false);

        // A missing id falls back to 0.
        storyId = args.getInt("id", 0);

        // Apply settings data...
        storyText.setTextSize(settingsStore.seekBarSize = settingsStore.sharedPreferences.getInt("PROGRESS", 18));
        // The text size and the seek bar both start from PROGRESS, or 18 when it is unset.
        seekBar.setProgress(settingsStore.seekBarSize = settingsStore.sharedPreferences.getInt("PROGRESS", 18));
        if (settingsStore.getMode() == 1) {
            // The default is white in mode 1 and black otherwise.
            storyText.setTextColor(settingsStore.darkTextColor = settingsStore.sharedPreferences.getInt("text_color_dark", Color.WHITE));
            purpleButton.setImageResource(R.drawable.white1);
        } else {
            storyText.setTextColor(settingsStore.textColor = settingsStore.sharedPreferences.getInt("TEXT_COLOR", Color.BLACK));
            purpleButton.setImageResource(R.drawable.purple1);
            // setThumbTintList exists only from API 21, hence the version check. The thumb is
            // tinted only outside mode 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                seekBar.setThumbTintList(ColorStateList.valueOf(settingsStore.getBackColor()));
            }
        }

        // Tint icons
        tintIcon(R.drawable.ic_text_color, textColorButton);
        tintIcon(R.drawable.ic_text_size, textSizeButton);
        // Tint the favorite icon
        if (isFavorite) {
            // Each tintIcon call throws if the background color is transparent.
            tintIcon(R.drawable.ic_favorite, favoriteButton);
        } else {
            tintIcon(R.drawable.ic_unfavorite, favoriteButton);
        }
    }

    @Override
    public void R() {
        super.R();
    }

    @Override
    public void Z() {
        super.Z();
        Log.d("HomeFragment", "onPause: ContentFragment");

        // Show the activity's layout again
        if (linearLayout == null) {
            // The layout is looked up once and cached. g() must be non-null when this runs.
            linearLayout = g().findViewById(R.id.linear_layout);
        }

        linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void d0() {
        super.d0();
        Log.d("HomeFragment", "onResume: ContentFragment");

        // Hide the activity's layout while the story is shown
        if (linearLayout == null) {
            // The layout is hidden here and shown again in Z, so the two calls must stay paired.
            // settings are reloaded so that saved changes are applied again.
            linearLayout = g().findViewById(R.id.linear_layout);
        }
        linearLayout.setVisibility(View.GONE);

        // Reapply the appearance settings
        loadSettings();
    }

    @Override
    public void f0() {
        super.f0();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Hide the content and let the layout listener reveal it
            final RevealTarget reveal = new RevealTarget();
            // Any exception, including a null contentView, is logged and swallowed, and the rest
            // of f0 still runs.
            try {
                reveal.view = contentView;

                reveal.view.setVisibility(View.INVISIBLE);

                final ViewTreeObserver observer = reveal.view.getViewTreeObserver();
                // addOnGlobalLayoutListener throws on an observer that is no longer alive, hence
                // the isAlive check.
                if (observer.isAlive()) {
                    observer.addOnGlobalLayoutListener(new RevealLayoutListener(reveal, contentView));
                }
            } catch (Exception e) {
                Log.d("HomeFragment", "background is null ");
            }
        }
        p.m(mainActivity, new NoopCallback(this));

        // Load the banner ad
        AdView adView = G.findViewById(R.id.adView);
        f_2 adRequest = new f_2(new f_2.a_2());
        adView.a(adRequest);
    }

    @Override
    public void g0() {
        super.g0();
        Log.d("HomeFragment", "onStop: ContentFragment");
    }
}
