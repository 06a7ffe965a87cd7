/*
 * Turns horizontal flings into drawer calls on a FantasyDrawerLayout: a left-to-right fling calls
 * x(Gravity.START) and a right-to-left fling calls g(Gravity.START). Flings that are more vertical
 * than horizontal, or exactly diagonal, are consumed with no effect.
 */
package app.support;

import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;

import com.github.mzule.fantasyslide.FantasyDrawerLayout;

public class DrawerSwipeListener extends GestureDetector.SimpleOnGestureListener{
    public FantasyDrawerLayout drawer;
    public DrawerSwipeListener(FantasyDrawerLayout drawerLayout){
        drawer = drawerLayout;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        float distanceX = Math.abs(e2.getX() - e1.getX());
        float distanceY = Math.abs(e2.getY() - e1.getY());
        // From (100,50) to (300,80), distanceX is 200 and distanceY is 30, and the move is
        // rightward, so x is called.
        if(distanceX >distanceY){
            if(e2.getX() > e1.getX()){


                drawer.x(Gravity.START);
                Log.d("ContentValues", "onFling:  1");
            }else{
                drawer.g(Gravity.START);
                Log.d("ContentValues", "onFling:  2");
            }
        }else if(distanceX <distanceY){
            if(e2.getY() > e1.getY()){
            }else{
            }

        }
        return true;
    }
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
}
