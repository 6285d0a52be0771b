package presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import zjdr.vip.R;
import zjdr.vip.model.historycollection.NavModel;

/**
 * One nav entry of the history and collection screen: its title and, while it is the highlighted
 * entry, the mark under it.
 */
public final class NavPresenter extends Presenter {
    private final Context context;

    public NavPresenter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nav, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((TextView) viewHolder.view.findViewById(R.id.navTextView)).setText(((NavModel) item).getName());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }
}
