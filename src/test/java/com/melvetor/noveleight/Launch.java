/*
 * Lets Main settle, then walks the visible view tree to record every non-empty TextView's text
 * alongside its on-screen position. The two lists are filled side by side by collect, so index i
 * in places is where texts[i] sits. The output order is then chosen by sorting indexes rather than
 * the lists.
 */
package com.melvetor.noveleight;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvetor.noveleight.Activities.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start: Android's part only. Robolectric creates MyApplication from the manifest, then Main
 * runs onCreate, onStart and onResume and is shown, and its first second passes; the texts on the screen are printed in screen
 * order and the window is saved as target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Main main = Robolectric.buildActivity(Main.class).setup().visible().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = main.getWindow().getDecorView();
        List<int[]> places = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(root, places, texts);
        // Sorting indexes keeps each position paired with its text. Rows go top to bottom by y,
        // and ties go by x; for example, (10, 50) comes before (0, 80), and (5, 50) before (10,
        // 50).
        Integer[] order = new Integer[texts.size()];
        for (int i = 0; i < order.length; i++) order[i] = i;
        java.util.Arrays.sort(order, (a, b) -> places.get(a)[1] != places.get(b)[1]
                ? places.get(a)[1] - places.get(b)[1] : places.get(a)[0] - places.get(b)[0]);
        for (Integer i : order) System.out.println(texts.get(i));

        // The bitmap has the decor view's size, and root.draw renders into it; with NATIVE
        // graphics the drawing gives real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<int[]> places, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden group's whole
        // subtree is skipped.
        if (!view.isShown()) return;
        // Empty TextViews are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int[] place = new int[2];
            view.getLocationOnScreen(place);
            places.add(place);
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), places, texts);
        }
    }
}
