package app.story.view;

import c.c.b.b.a.c0.b_2;
import c.c.b.b.a.c0.c_2;

/**
 * A {@link c_2} that does nothing.
 */
public class NoopCallback implements c_2 {
    /**
     * The fragment argument is not stored.
     */
    public NoopCallback(StoryContentFragment fragment) {            }

    /**
     * Deliberately empty: the status passed in is ignored.
     */
    @Override
    public void a(b_2 status) {

    }
}
