/*
 * Holds one mutable View that RevealLayoutListener reveals.
 */
package app.support;

import android.view.View;

public class RevealTarget{
    public View view;
}
