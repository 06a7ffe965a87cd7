package app.story.view;

import android.view.View;

/**
 * Handles the click event on the text color button
 */
public class LayoutToggleListener implements View.OnClickListener {

    public final StoryContentFragment fragment;

    public LayoutToggleListener(StoryContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Show the text color layout if it is hidden, otherwise hide it
        if (!fragment.textColorVisible) {
            // textColorVisible must mirror the layout's visibility, so it is flipped together with
            // setVisibility and the next click takes the other branch.
            fragment.textColorLayout.setVisibility(View.VISIBLE);
            fragment.textColorVisible = true;
        } else {
            fragment.textColorLayout.setVisibility(View.GONE);
            fragment.textColorVisible = false;
        }
    }
}
