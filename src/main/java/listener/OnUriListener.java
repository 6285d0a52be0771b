/*
 * Callback that receives one Uri.
 */
package listener;

import android.net.Uri;

public interface OnUriListener {
    void onUri(Uri uri);
}
