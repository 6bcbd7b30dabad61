/*
 * Message tab fragment that inflates fragment_message through getContentViewId and adds nothing to
 * the base initView, so all of its behaviour comes from MvpFragment.
 */
package com.lorvedor.recruitment.message;

import android.os.Bundle;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpFragment;

public class MessageFragment extends MvpFragment {

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }


    public int getContentViewId() {
        return R.layout.fragment_message;
    }
}
