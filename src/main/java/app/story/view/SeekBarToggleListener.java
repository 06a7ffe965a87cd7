package app.story.view;

import android.view.View;
import android.widget.SeekBar;

/**
 * Handles the click event on the text size button
 */
public class SeekBarToggleListener implements View.OnClickListener {

    public final StoryContentFragment fragment;

    public SeekBarToggleListener(StoryContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Show the seekbar layout if it is hidden, otherwise hide it
        if (!fragment.seekbarVisible) {
            fragment.seekbarLayout.setVisibility(View.VISIBLE);
            fragment.seekbarVisible = true;
        } else {
            fragment.seekbarLayout.setVisibility(View.GONE);
            fragment.seekbarVisible = false;
        }
        // A new change listener is installed on every click and replaces the previous one. Only
        // the latest instance receives progress events.
        fragment.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Snap small values to fixed font sizes
                if (progress < 21) {
                    // Progress below 21 snaps to fixed steps: 15–20 gives 18, 9–14 gives 16, 5–8
                    // gives 14 and 0–4 gives 12. Values of 21 and above pass through, so 30 stays
                    // 30.
                    if (progress >= 15 && progress < 21) {
                        progress = 18;
                    } else if (progress >= 9 && progress < 15) {
                        progress = 16;
                    } else if (progress >= 5 && progress < 9) {
                        progress = 14;
                    } else if (progress >= 0 && progress < 5) {
                        progress = 12;
                    }
                }
                // Apply the font size to the story text and store it in the preferences
                fragment.storyText.setTextSize(progress);
                // commit() writes synchronously. loadSettings reads this PROGRESS value back.
                fragment.settingsStore.sharedPreferences.edit().putInt("PROGRESS", progress).commit();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
