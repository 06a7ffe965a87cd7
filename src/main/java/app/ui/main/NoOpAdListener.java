package app.ui.main;

import com.melvetor.noveleight.Activities.Main;

public class NoOpAdListener implements c.c.b.b.a.c0.c_2 {
    public NoOpAdListener(Main main) {
    }

    @Override
    public void a(c.c.b.b.a.c0.b_2 status) { // do nothing

    }
}
