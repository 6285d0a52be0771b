package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import image.ImageLoader;
import zjdr.vip.R;

/**
 * The two controls the screens build from data: a video card and a text option.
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
}
