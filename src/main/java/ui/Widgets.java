package ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import image.ImageLoader;
import zjdr.vip.R;
import zjdr.vip.modules.search.SearchActivity;

/**
 * The controls the screens build from data: a video card, a text option and a list's end item.
 */
public final class Widgets {
    private Widgets() {
    }

    /**
     * Adds a card (poster and name) to parent; choosing it runs onClick.
     */
    public static View card(ViewGroup parent, String name, String poster, View.OnClickListener onClick) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        ((TextView) card.findViewById(R.id.name)).setText(name);
        ImageLoader.loadUrl(card.findViewById(R.id.poster), poster);
        card.setOnClickListener(onClick);
        parent.addView(card);
        return card;
    }

    /**
     * Adds a focusable text option to parent; choosing it runs onClick.
     */
    public static TextView option(ViewGroup parent, String text, View.OnClickListener onClick) {
        TextView option = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
        option.setText(text);
        option.setOnClickListener(onClick);
        parent.addView(option);
        return option;
    }

    /**
     * Adds a list's end item, tagged with its model: 回到顶部 moves focus to the list's first
     * entry, 搜索 opens the search screen.
     */
    public static ViewGroup backTopSearch(ViewGroup list, Object model) {
        LinearLayout end = new LinearLayout(list.getContext());
        end.setTag(model);
        option(end, "回到顶部", v -> list.getChildAt(0).requestFocus());
        option(end, "搜索", v -> v.getContext().startActivity(new Intent(v.getContext(), SearchActivity.class)));
        list.addView(end);
        return end;
    }
}
