/*
 * Checks two widget behaviours under Robolectric. One is OrderHorizontalGridView's drawing order,
 * which must draw the focused child last so it sits on top. The other is the focus scaling of the
 * item_video card. The grid gets a one-row horizontal GridLayoutManager and five fixed 10×10
 * children. It is then measured and laid out by hand, so children exist without an attached
 * window.
 */
package zjdr.vip.lib.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zjdr.vip.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void gridDrawsTheFocusedChildLast() {
        OrderHorizontalGridView grid = new OrderHorizontalGridView(app, null);
        grid.setLayoutManager(new GridLayoutManager(app, 1, GridLayoutManager.HORIZONTAL, false));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(app);
                // Focusable in touch mode so that requestFocus succeeds, since the test runs in
                // touch mode.
                view.setFocusableInTouchMode(true);
                view.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        grid.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 500, 50);
        // With nothing focused the order is the identity: draw step 3 draws child 3.
        assertEquals(3, grid.getChildDrawingOrder(5, 3));
        // After child 1 takes focus, the expected order [0, 4, 3, 2, 1] draws child 1 last, with
        // the children after it drawn in reverse before it.
        grid.getChildAt(1).requestFocus();
        int[] order = new int[5];
        for (int i = 0; i < 5; i++) {
            order[i] = grid.getChildDrawingOrder(5, i);
        }
        assertEquals("[0, 4, 3, 2, 1]", java.util.Arrays.toString(order));
    }

    @Test
    public void cardScalesUpWhileFocused() {
        View card = LayoutInflater.from(app).inflate(R.layout.item_video, null);
        // The listener is called directly: gaining focus scales the card to 1.1, and losing it
        // returns it to 1.
        card.getOnFocusChangeListener().onFocusChange(card, true);
        assertEquals(1.1f, card.getScaleX(), 0.001f);
        card.getOnFocusChangeListener().onFocusChange(card, false);
        assertEquals(1f, card.getScaleY(), 0.001f);
    }
}
