/*
 * Rebuilds its children from the adapter only when dataChanged is set, which setAdapter and the
 * data observer do before requesting a layout. Each onLayout places the children left to right
 * starting at minus offset and recomputes maxOffset, the bound that onScroll clamps offset to.
 * Scrolling only changes offset and requests a layout, so children move without being measured
 * again.
 */
package braberex.TextLogoCreater_3D.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays the adapter's views out in one row that scrolls sideways, and reports a tap on a view
 * through the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    public ListAdapter adapter;
    /**
     * How far the row is scrolled to the left, from 0 to maxOffset.
     */
    public int offset;
    /**
     * Children's total width minus the row's width, at least 0; onScroll clamps against the value
     * from the last layout.
     */
    public int maxOffset;
    /**
     * Dirty flag for the next onLayout, which clears it once it has rebuilt the children.
     */
    public boolean dataChanged;
    public final GestureDetector gestureDetector;

    public final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the gesture coming to this view.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so dragging left grows offset.
                // Example: offset 100, maxOffset 300 and distanceX 250 give min(300, 350) = 300.
                offset = Math.max(0, Math.min(maxOffset, offset + (int) distanceX));
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Child index equals adapter position, because onLayout adds one child per
                // position in order; child bounds already include the scroll, like the tap's x.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(dataObserver);
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataObserver);
        dataChanged = true;
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) return;
        int height = bottom - top;
        if (dataChanged) {
            // Each old child is handed back to the adapter for its own position.
            View[] old = new View[getChildCount()];
            // The children are copied out first because removeAllViewsInLayout empties the list
            // that getChildAt reads.
            for (int i = 0; i < old.length; i++) old[i] = getChildAt(i);
            removeAllViewsInLayout();
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, i < old.length ? old[i] : null, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null) params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                addViewInLayout(child, -1, params, true);
                // A fixed width is measured exactly; any other width is unspecified, so the child
                // takes its natural width. A fixed height may use up to the row height, while
                // MATCH_PARENT or WRAP_CONTENT get exactly the row height.
                child.measure(params.width >= 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, params.height >= 0 ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY));
            }
            dataChanged = false;
        }
        int x = -offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // x + offset is the children's total width. Example: three 200-wide children in a 450-wide
        // row give 150; content narrower than the row gives 0.
        maxOffset = Math.max(0, x + offset - (right - left));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The row takes every touch, so its children's own touch handling never splits a scroll.
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
