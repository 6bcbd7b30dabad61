/*
 * Builds a dialog from the dialog_position_light_spot layout that shows a LabelsView and closes
 * when its cancel text is tapped. The constructor inflates the layout and looks up its views
 * before wiring the cancel listener, so callers reach the labels through getLabelsView once the
 * dialog exists.
 */
package com.lorvedor.recruitment.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvedor.recruitment.R;
import com.youcheng.publiclibrary.widget.LabelsView;
import com.youcheng.publiclibrary.widget.dialog.BaseDialog;

public class PositionLightSpotDialog extends BaseDialog implements View.OnClickListener {
    private TextView tvConfirm;
    private LabelsView labelsView;
    private TextView tvCancel;


    public LabelsView getLabelsView() {
        return labelsView;
    }

    /**
     * Replaces only the field; the LabelsView already inflated in the layout stays on screen, so
     * labels put on a replacement view are not shown by this dialog.
     */
    public void setLabelsView(LabelsView labelsView) {
        this.labelsView = labelsView;
    }

    public PositionLightSpotDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_position_light_spot);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        labelsView = (LabelsView) findViewById(R.id.labels_view);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        // Only the cancel view gets this listener, so onClick only ever sees tv_cancel.
        tvCancel.setOnClickListener(this);
        // Asks BaseDialog for full width and a height that wraps the content.
        layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

}
