package text;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Title styles; callers invalidate the view afterwards.
 */
public final class TextViewStyles {
    private TextViewStyles() {
    }

    /**
     * Paints the text with a left-to-right gradient between two colour resources.
     */
    public static void highlight(TextView view, int startColorRes, int endColorRes) {
        float width = view.getPaint().measureText(view.getText().toString());
        view.getPaint().setShader(new LinearGradient(0, 0, width, 0,
                ContextCompat.getColor(view.getContext(), startColorRes),
                ContextCompat.getColor(view.getContext(), endColorRes), Shader.TileMode.CLAMP));
    }

    /**
     * Back to the plain text colour.
     */
    public static void restore(TextView view) {
        view.getPaint().setShader(null);
    }
}
