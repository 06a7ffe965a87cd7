package app.navigation;

/**
 * The activity told of favorite changes; callers cast it to Main to call updateFavorites.
 */
public interface FavoriteListener {
}
