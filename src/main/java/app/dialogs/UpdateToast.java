/*
 * Builds a top-centred toast from update_toast_layout whose duration, background and text come
 * from the arguments and ThemePrefs. isShort of 1 gives LENGTH_SHORT; any other value gives
 * LENGTH_LONG. Message codes 1, 2 and 3 pick the first, second and third preset string; any other
 * code leaves the layout's own text. The background is a dark gray when the ThemePrefs mode is 1,
 * otherwise the stored back color.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.support.ThemePrefs;

import com.melvetor.noveleight.R;

public class UpdateToast extends Toast {
    public TextView messageView;
    public String waitMessage = "الرجاء الاإنتظار قليلا (:  ....";
    public String updatedMessage = "لقد تم التحديث واضافة فصول جديده استمتعوا بالقراءه";
    public String noUpdateMessage = "لا يوجد تحديث في الوقت الحالي ";

    public UpdateToast(Context context, int isShort, int message) {
        super(context);
        if (isShort == 1) {
            this.setDuration(Toast.LENGTH_SHORT);
        } else {
            this.setDuration(Toast.LENGTH_LONG);
        }
        // Inflating with a null parent means root layout params from the XML are not applied;
        // setView then makes the view the toast's content.
        View layout = LayoutInflater.from(context).inflate(R.layout.update_toast_layout, null);
        setView(layout);
        ThemePrefs themePrefs = ThemePrefs.getInstance(layout.getContext());
        GradientDrawable drawable = (GradientDrawable) layout.getBackground();
        if (themePrefs.getMode() == 1) {
            drawable.setColor(Color.rgb(22, 22, 22));
        } else {
            drawable.setColor(themePrefs.getBackColor());
        }
        drawable.setCornerRadius(100f);

        messageView = layout.findViewById(R.id.toast_text);
        switch (message) {
            case 1:
                messageView.setText(waitMessage);
                break;
            case 2:
                messageView.setText(updatedMessage);
                break;
            case 3:
                messageView.setText(noUpdateMessage);
                break;
        }


        // Zero offsets place the toast at the top edge, centred horizontally.
        this.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
