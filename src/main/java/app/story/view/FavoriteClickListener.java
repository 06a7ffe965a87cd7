package app.story.view;

import android.view.View;

import com.melvetor.noveleight.Activities.Main;
import com.melvetor.noveleight.R;

/**
 * Flips the favorite state of the fragment's story and keeps the database, the icon, the activity
 * and isFavorite in step.
 */
public class FavoriteClickListener implements View.OnClickListener {

    public final StoryContentFragment fragment;

    public FavoriteClickListener(StoryContentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * toggleFavorite runs in both branches. isFavorite only chooses the icon and the 0 or 1 sent
     * to the activity, so it must match the database before the click.
     */
    @Override
    public void onClick(View v) {
        // If the story is a favorite, remove it from the favorites
        if (fragment.isFavorite) {
            // Toggle the favorite state in the database
            fragment.storyDatabase.toggleFavorite(fragment.storyId);

            // Update the button with the unfavorite drawable
            fragment.favoriteButton.setImageResource(R.drawable.ic_unfavorite);
            // The tinted copy replaces the plain drawable set on the line above.
            fragment.tintIcon(R.drawable.ic_unfavorite, fragment.favoriteButton);

            // Notify the activity about the new favorite status
            ((Main) fragment.favoriteListener).updateFavorites(0, fragment.storyId, 0);
            ((Main) fragment.favoriteListener).updateFavorites(1, fragment.storyId, 0);

            // Change the isFavorites to not favorite;
            fragment.isFavorite = false;
        } else {
            // Toggle the favorite state in the database
            fragment.storyDatabase.toggleFavorite(fragment.storyId);

            // Update the button with the favorite drawable
            fragment.favoriteButton.setImageResource(R.drawable.ic_favorite);
            fragment.tintIcon(R.drawable.ic_favorite, fragment.favoriteButton);

            // Notify the activity about the new favorite status
            ((Main) fragment.favoriteListener).updateFavorites(0, fragment.storyId, 1);
            ((Main) fragment.favoriteListener).updateFavorites(1, fragment.storyId, 1);

            // Change the isFavorites to favorite;
            fragment.isFavorite = true;
        }
    }
}
