/*
 * Turns touches on RecyclerView rows into item callbacks on a StartActivity.ItemClickCallback. A
 * GestureDetector classifies the events. A completed tap is reported from onInterceptTouchEvent as
 * onItemClick, and a long press is reported from the detector's own onLongPress as
 * onItemLongClick. Both pass the touched child view and its adapter position.
 */
package app.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import queen.holi.photoeditor.Activites.StartActivity;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public StartActivity.ItemClickCallback listener;
    public GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final StartActivity.ItemClickCallback listener) {

        this.listener = listener;


        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent return true on the up event of
                // a tap. That return value is what triggers onItemClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Looks up the child at the press point. The press may land on empty space, which
                // yields null and no callback.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of the short-circuit, the detector only receives events that land on a child
        // while a listener is set.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION (-1) if the child is not bound to an
            // adapter item.
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Never intercepts, so scrolling and the children's own touch handling keep working
        // alongside these callbacks.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

}
