/*
 * Small working replacement for the support library v4 DrawerLayout (served only as an AAR), with
 * the members the project calls. The first child is the content;
 * the child with layout_gravity="start" is the drawer, drawn over the content at the left edge
 * only while open, with the shadow drawable beside it.
 */
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    /**
     * Has only the open and close callbacks. The support library's DrawerListener also declares
     * onDrawerSlide and onDrawerStateChanged.
     */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private DrawerListener listener;
    private Drawable shadow;
    private int lockMode = LOCK_MODE_UNLOCKED;
    private boolean open;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = getDrawerView();
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    /**
     * The child laid out at the start edge, or null.
     */
    public View getDrawerView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (gravity != -1 && Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) == Gravity.LEFT) {
                return child;
            }
        }
        return null;
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the shadow drawn beside the open drawer; only the start edge has a drawer here.
     */
    public void setDrawerShadow(int shadowRes, int gravity) {
        // The gravity argument is ignored, and the shadow is always drawn beside the start drawer.
        // The support library applies it only to the drawer at the given gravity.
        shadow = getResources().getDrawable(shadowRes);
        invalidate();
    }

    public void setDrawerLockMode(int lockMode) {
        this.lockMode = lockMode;
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            closeDrawer(getDrawerView());
        }
    }

    /**
     * Whether the drawer is open.
     */
    public boolean isDrawerOpen(View drawerView) {
        return open && drawerView == getDrawerView();
    }

    /**
     * Opens the drawer unless it is locked closed, and tells the listener.
     */
    public void openDrawer(View drawerView) {
        if (open || drawerView == null || lockMode == LOCK_MODE_LOCKED_CLOSED) {
            return;
        }
        open = true;
        drawerView.setVisibility(VISIBLE);
        drawerView.bringToFront();
        invalidate();
        if (listener != null) {
            listener.onDrawerOpened(drawerView);
        }
    }

    /**
     * Closes the drawer. The listener hears of it once the close has settled, as after the
     * closing slide.
     */
    public void closeDrawer(final View drawerView) {
        if (!open || drawerView == null) {
            return;
        }
        open = false;
        drawerView.setVisibility(GONE);
        invalidate();
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDrawerClosed(drawerView);
                }
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View drawer = getDrawerView();
        if (open && shadow != null && drawer != null) {
            shadow.setBounds(drawer.getRight(), drawer.getTop(),
                    drawer.getRight() + shadow.getIntrinsicWidth(), drawer.getBottom());
            shadow.draw(canvas);
        }
    }
}
