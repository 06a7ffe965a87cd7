package app.dialogs;

import android.content.Context;
import android.view.View;

import com.melvetor.noveleight.Activities.Main;

/**
 * The dialog's "no" action. Only the context is kept, and it must be a Main.
 */
public class ExitClickListener implements View.OnClickListener {
    public final Context context;

    public ExitClickListener(ExitDialog dialog, Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ((Main)context).finish();
    }

}
