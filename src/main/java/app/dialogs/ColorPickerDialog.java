/*
 * Shows a dialog of twelve theme swatches; tapping one records the chosen Main.ThemeColor and its
 * color, then reveals a pulsing apply button filled with that color. The constructor sets the
 * layout, hides the button and wires every swatch to onClick, which is the only place selected,
 * selectedTheme and primaryColor change after construction. ThemePrefs is read here only for the
 * border color, and nothing in this class stores the choice: it stays in the public fields for
 * whoever holds the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import app.support.ThemePrefs;

import com.melvetor.noveleight.Activities.Main;
import com.melvetor.noveleight.R;

public class ColorPickerDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public ThemePrefs themePrefs;
    public Button applyButton;
    /**
     * Starts as colorPrimary and becomes the color of the last tapped swatch; the apply button is
     * filled with it.
     */
    public int primaryColor;
    /**
     * Stays null until the first swatch is tapped.
     */
    public Main.ThemeColor selectedTheme;
    public Animation pulseAnimation;
    /**
     * Boxed flag, false from the constructor and true after any tap.
     */
    public Boolean selected ;

    public ColorPickerDialog(Context context) {
        super(context);
        this.setContentView(R.layout.color_dialog);
        this.setCancelable(true);
        this.context = context;
        themePrefs = ThemePrefs.getInstance(context);

        applyButton = findViewById(R.id.color_button);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so showing it later
        // does not shift the swatches.
        applyButton.setVisibility(View.INVISIBLE);
        selected = false;

        LinearLayout layout = findViewById(R.id.color_dialog_layout);
        // The cast requires the layout background to be a shape drawable; any other background
        // type throws ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) layout.getBackground();
        drawable.setColor(Color.WHITE);
        // Stroke width is in pixels, drawn in the theme color currently stored in ThemePrefs.
        drawable.setStroke(6, themePrefs.getBackColor());

        pulseAnimation  = AnimationUtils.loadAnimation(context, R.anim.color_button_anim);

        // Only the id is used; findViewById returns null for an id that is not in color_dialog,
        // which would throw when the listener is set.
        bindThemeButton(null, R.id.red_theme);
        bindThemeButton(null, R.id.green_theme);
        bindThemeButton(null, R.id.pink_theme);
        bindThemeButton(null, R.id.gray_theme);
        bindThemeButton(null, R.id.blue_theme);
        bindThemeButton(null, R.id.light_blue_theme);
        bindThemeButton(null, R.id.fairozi_theme);
        bindThemeButton(null, R.id.brown_theme);
        bindThemeButton(null, R.id.yellow_theme);
        bindThemeButton(null, R.id.orange_theme);
        bindThemeButton(null, R.id.purple_theme);
        bindThemeButton(null, R.id.black_theme);
        // Default until a swatch is tapped; it is the same color the blue swatch sets.
        primaryColor = context.getResources().getColor(R.color.colorPrimary);
        // A transparent window background lets the rounded layout shape show without a square
        // frame behind its corners.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void bindThemeButton(View button, int buttonId) {
        findViewById(buttonId).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        selected = true;
        int id = view.getId();
        Log.d("ColorDialog", "onClick:inside ");
        // Each case pairs a swatch with a ThemeColor and a color resource; black, light blue and
        // fairozi use dark_red, blue and blueGreen, the same colors ThemePrefs.getBackColor gives
        // for the matching styles.
        switch (id) {
            case R.id.red_theme:
                selectedTheme = Main.ThemeColor.Red;
                primaryColor = context.getResources().getColor(R.color.red);
                break;
            case R.id.orange_theme:
                selectedTheme = Main.ThemeColor.Orange;
                primaryColor = context.getResources().getColor(R.color.orange);
                break;
            case R.id.green_theme:
                selectedTheme = Main.ThemeColor.Green;
                primaryColor = context.getResources().getColor(R.color.green);
                break;
            case R.id.gray_theme:
                selectedTheme = Main.ThemeColor.Gray;
                primaryColor = context.getResources().getColor(R.color.grey);
                break;
            case R.id.yellow_theme:
                selectedTheme = Main.ThemeColor.Yellow;
                primaryColor = context.getResources().getColor(R.color.yellow);
                break;
            case R.id.purple_theme:
                selectedTheme = Main.ThemeColor.Purple;
                primaryColor = context.getResources().getColor(R.color.purple);
                break;
            case R.id.pink_theme:
                selectedTheme = Main.ThemeColor.Pink;
                primaryColor = context.getResources().getColor(R.color.pink);
                break;
            case R.id.black_theme:
                selectedTheme = Main.ThemeColor.Black;
                primaryColor = context.getResources().getColor(R.color.dark_red);
                break;
            case R.id.blue_theme:
                selectedTheme = Main.ThemeColor.Blue;
                primaryColor = context.getResources().getColor(R.color.colorPrimary);
                break;
            case R.id.light_blue_theme:
                selectedTheme = Main.ThemeColor.LightBlue;
                primaryColor = context.getResources().getColor(R.color.blue);
                break;
            case R.id.brown_theme:
                selectedTheme = Main.ThemeColor.Brown;
                primaryColor = context.getResources().getColor(R.color.brown);
                break;
            case R.id.fairozi_theme:
                selectedTheme = Main.ThemeColor.Fairozi;
                primaryColor = context.getResources().getColor(R.color.blueGreen);
                break;


        }
        applyButton.setVisibility(View.VISIBLE);
        // The button's background is changed in place on every tap, so repeated taps only recolor
        // it with a corner radius of 30 pixels.
        GradientDrawable drawable = (GradientDrawable) applyButton.getBackground();
        drawable.setCornerRadius(30f);
        drawable.setColor(primaryColor);
        // Restarts the pulse animation on each tap.
        applyButton.startAnimation(pulseAnimation);

    }
}
