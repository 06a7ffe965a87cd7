package app.navigation;

/**
 * The activity that opens stories; the adapters and fragments cast it to Main to call it.
 */
public interface ActivityNavigator {
}
