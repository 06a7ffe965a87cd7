package app.dialogs;

import android.content.Context;
import android.view.View;

import com.melvetor.noveleight.Activities.Main;

/**
 * The dialog's "no" action: it dismisses the dialog and finishes the context, which must be a Main.
 */
public class ExitClickListener implements View.OnClickListener {
    public final ExitDialog dialog;
    public final Context context;

    public ExitClickListener(ExitDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ((Main)context).finish();
    }

}
