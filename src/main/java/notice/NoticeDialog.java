/*
 * Shows a notice as a dialog built from a NoticeModel: title and intro text, plus either a single
 * force button or a cancel/confirm pair chosen by the model's content_empty flag. The constructor
 * keeps the model and the host activity. bindView receives the inflated view, looks up the
 * widgets, picks the button set and gives initial focus to one of its buttons. Confirm opens the
 * notice's detail web page through openNoticeDetail, and every button ends by dismissing the
 * dialog.
 */
package notice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import base.BaseDialog;

import env.AppEnvironment;

import kotlin.text.StringsKt;

import me.jessyan.autosize.utils.AutoSizeUtils;

import zjdr.vip.R;
import zjdr.vip.model.notice.NoticeModel;
import zjdr.vip.modules.webview.WebViewActivity;

public final class NoticeDialog extends BaseDialog {
    public static final int MODE_NONE = 0;
    public LinearLayout cancelBt;
    public LinearLayout confirmBt;
    public LinearLayout forceBt;
    public LinearLayout forceBtContainer;
    public TextView title;
    public TextView content;
    public LinearLayout unFocusContainer;

    private final FragmentActivity activity;
    private final NoticeModel notice;

    @Override
    protected void bindView(FragmentActivity activity, View view) {
        this.title = view.findViewById(R.id.title);
        this.content = view.findViewById(R.id.content);
        this.unFocusContainer = view.findViewById(R.id.un_focus_container);
        this.cancelBt = view.findViewById(R.id.cancel_bt);
        this.confirmBt = view.findViewById(R.id.confirm_bt);
        this.forceBtContainer = view.findViewById(R.id.force_bt_container);
        this.forceBt = view.findViewById(R.id.force_bt);
        // Both button groups start hidden so that exactly one is made visible by the branch below.
        this.forceBtContainer.setVisibility(View.GONE);
        this.unFocusContainer.setVisibility(View.GONE);
        // A notice without content shows only the force button, otherwise the cancel/confirm pair
        if (this.notice.getContent_empty() == 1) {
            this.forceBtContainer.setVisibility(View.VISIBLE);
            // Focus goes to a button in the group just made visible, so key navigation never
            // starts on a hidden view.
            this.forceBt.requestFocus();
        } else {
            this.unFocusContainer.setVisibility(View.VISIBLE);
            this.cancelBt.requestFocus();
        }
        this.title.setText(this.notice.getTitle());
        this.content.setText(this.notice.getIntro());
        // Cancel and force only close the dialog; confirm also opens the detail page before
        // closing.
        this.cancelBt.setOnClickListener(v -> dismiss());
        this.forceBt.setOnClickListener(v -> dismiss());
        this.confirmBt.setOnClickListener(v -> openNoticeDetail(this, v));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    protected int getDialogWidth() {
        return 0;
    }

    @Override
    protected int getDialogHeight() {
        // 365 dp is converted to pixels for the current screen density, so the dialog keeps the
        // same physical height on every device.
        return AutoSizeUtils.dp2px(requireContext(), 365.0f);
    }


    public NoticeDialog(NoticeModel notice, FragmentActivity activity) {
        this.notice = notice;
        this.activity = activity;
    }

    /**
     * removePrefix strips the leading slash, turning "/xgtv.php/v1" into "xgtv.php/v1", so a
     * notice with id 7 opens baseUrl + "xgtv.php/v1/notice_detail_view?id=7".
     */
    public static final void openNoticeDetail(NoticeDialog noticeDialog, View view) {
        // Opens the notice detail page on the current API host, then closes the dialog
        WebViewActivity.start(noticeDialog.activity, AppEnvironment.baseUrl().toString() + StringsKt.removePrefix("/xgtv.php/v1", "/") + "/notice_detail_view?id=" + noticeDialog.notice.getId());
        // The detail activity is started before the dialog is dismissed.
        noticeDialog.dismiss();
    }
}
