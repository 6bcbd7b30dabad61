/*
 * Reuses the talent pool row unchanged for the resume lists: it overrides nothing, so binding,
 * salary formatting and the row layout all come from TalentPoolAdapter.
 */
package com.lorvedor.recruitment.home.adapter;

import android.content.Context;

import com.lorvedor.recruitment.home.mvp.model.ResumeModelItem;

import java.util.Collection;

/**
 * Rows of the resume management tabs (pending and unqualified): the same rows as the talent pool.
 */
public class ResumePendingAdapter extends TalentPoolAdapter {

    public ResumePendingAdapter(Context context, Collection<ResumeModelItem> datas) {
        super(context, datas);
    }
}
