/*
 * Keeps the app's theme choice and display mode in the private SharedPreferences file VALUES,
 * through one shared instance. getInstance creates it on the first call from the application
 * context, and later calls reuse it whatever context they pass. BACK_COLOR holds a style resource
 * id that getBackColor maps to a display color; MOODE holds an int mode read back by getMode. Both
 * setters commit synchronously.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.melvetor.noveleight.R;

public class ThemePrefs {
    public int backgroundMode;
    public Context context;
    public int mode;
    public SharedPreferences sharedPreferences;
    public int backColor, seekBarSize, darkTextColor, textColor;
    public static ThemePrefs instance = null;

    public ThemePrefs(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("VALUES", Context.MODE_PRIVATE);
    }

    public static synchronized ThemePrefs getInstance(Context context) {
        ThemePrefs themePrefs;
        synchronized (ThemePrefs.class) {
            if (instance == null) {
                // Using the application context means the cached instance does not hold onto the
                // caller's activity.
                instance = new ThemePrefs(context.getApplicationContext());
            }
            themePrefs = instance;
        }
        return themePrefs;
    }

    public int getBackColor() {
        // Pink is the result for the default AppTheme and for any stored value that matches no
        // case.
        int backColor = context.getResources().getColor(R.color.pink);


        // Red and DarkBlue use the framework constants Color.RED and Color.BLUE; the other styles
        // read color resources.
        switch (sharedPreferences.getInt("BACK_COLOR", R.style.AppTheme)) {
            case R.style.AppTheme:
                backColor = context.getResources().getColor(R.color.pink);
                break;
            case R.style.AppThemeRed:
                backColor = Color.RED;
                break;
            case R.style.AppThemeOrange:
                backColor = context.getResources().getColor(R.color.orange);
                break;
            case R.style.AppThemeGreen:
                backColor = context.getResources().getColor(R.color.green);
                break;
            case R.style.AppThemeGray:
                backColor = context.getResources().getColor(R.color.grey);
                break;
            case R.style.AppThemeYellow:
                backColor = context.getResources().getColor(R.color.yellow);
                break;
            case R.style.AppThemePurple:
                backColor = context.getResources().getColor(R.color.purple);
                break;
            case R.style.AppThemePink:
                backColor = context.getResources().getColor(R.color.pink);
                break;
            case R.style.AppThemeBlack:
                backColor = context.getResources().getColor(R.color.dark_red);
                break;
            case R.style.AppThemeLightBlue:
                backColor = context.getResources().getColor(R.color.blue);
                break;
            case R.style.AppThemeDarkBlue:
                backColor = Color.BLUE;
                break;
            case R.style.AppThemeBrown:
                backColor = context.getResources().getColor(R.color.brown);
                break;
            case R.style.AppThemefairozi:
                backColor = context.getResources().getColor(R.color.blueGreen);
                break;
        }
        return backColor;
    }



    public int getMode() {
        // Returns 0 when nothing is stored; the key must stay spelled exactly as setMode writes
        // it, and UpdateToast treats 1 as its dark mode.
        mode = sharedPreferences.getInt("MOODE", 0);
        return mode;
    }

    public void setMode(int mode) {
        // commit writes to disk on the calling thread and returns whether it succeeded; that
        // result is not used.
        sharedPreferences.edit().putInt("MOODE", mode).commit();
    }

    /**
     * theme should be one of the R.style ids that getBackColor switches on; any other int makes
     * getBackColor return pink.
     */
    public void setBackColor(int theme) {
        sharedPreferences.edit().putInt("BACK_COLOR", theme).commit();


    }
}
