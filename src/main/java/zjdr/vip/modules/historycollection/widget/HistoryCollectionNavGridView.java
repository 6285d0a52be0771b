package zjdr.vip.modules.historycollection.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.HorizontalGridView;

/**
 * The row of nav entries on the history and collection screen.
 */
public class HistoryCollectionNavGridView extends HorizontalGridView {
    public HistoryCollectionNavGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
