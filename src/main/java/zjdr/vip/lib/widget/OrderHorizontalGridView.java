/*
 * Horizontal leanback grid that changes the order its children are drawn in. The constructor turns
 * on custom drawing order, and getChildDrawingOrder then computes the order whenever the layout
 * manager is a GridLayoutManager.
 */
package zjdr.vip.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.GridLayoutManager;

public class OrderHorizontalGridView extends HorizontalGridView {

    public OrderHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Without this flag the framework never calls getChildDrawingOrder, so children would
        // always draw in index order.
        this.setChildrenDrawingOrderEnabled(true);
    }

    // Draws the focused child last so it appears on top of its neighbours.
    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        if(getLayoutManager() instanceof GridLayoutManager){
            View focusedChild = this.getFocusedChild();
            if (focusedChild == null){
                // With nothing focused, the plain index order is returned.
                return i;
            }
            int indexOfChild = indexOfChild(focusedChild);
            int order;
            // Example with 5 children and focus at index 1: i = 0..4 map to 0, 4, 3, 2, 1.
            // Children after the focused one draw in reverse order, and the focused child comes
            // last.
            if(i >= indexOfChild){
                if(i == childCount - 1){
                    order = indexOfChild;
                } else {
                    order = indexOfChild + childCount - 1 - i;
                }
            } else{
                order = i;
            }
            return order;
        }
        else {
            return super.getChildDrawingOrder(childCount, i);
        }
    }
}
