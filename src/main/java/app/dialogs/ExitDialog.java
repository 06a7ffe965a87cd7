/*
 * Builds the exit prompt for a Main activity: a white rounded panel bordered in backColor, a
 * pulsing yes button filled with backColor and an outlined no button. Yes goes to
 * RateClickListener, which opens the store listing; no goes to ExitClickListener, which dismisses
 * the dialog and finishes the activity. The context must be a Main, or the cast in the constructor
 * throws.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.melvetor.noveleight.Activities.Main;
import com.melvetor.noveleight.R;

public class ExitDialog extends Dialog {
    public Main activity;
    public Button yesButton;
    public Button noButton;
    public Animation fadeAnimation;


    public ExitDialog(Context context, int backColor) {

        super(context);
        // Kept public because RateClickListener starts its intents from this activity.
        this.activity = (Main) context;
        this.setContentView(R.layout.dialog_exit);
        this.setCancelable(true);
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);


        fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.color_button_anim);
        // The animation starts during construction, before the dialog is shown.
        yesButton.startAnimation(fadeAnimation);

        yesButton.setOnClickListener(new RateClickListener(this));
        noButton.setOnClickListener(new ExitClickListener(this, context));

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout layout = findViewById(R.id.exit_layout);
        GradientDrawable drawable = (GradientDrawable) layout.getBackground();
        drawable.setColor(Color.WHITE);
        // Stroke widths and corner radii here are in pixels, not dp.
        drawable.setStroke(8, backColor);
        drawable.setCornerRadius(60f);

        drawable = (GradientDrawable) yesButton.getBackground();
        drawable.setColor(backColor);
        drawable.setCornerRadius(120f);

        drawable = (GradientDrawable) noButton.getBackground();
        drawable.setStroke(4, context.getResources().getColor(R.color.lightPink));
        drawable.setCornerRadius(120f);




    }

}
