/*
 * Adds nothing to RecyclerView.ViewHolder and only passes the row view on. Every
 * BaseRecyclerAdapter uses it as its holder type.
 */
package com.youcheng.publiclibrary.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseRecyclerAdapter; the adapters bind their row views with ButterKnife.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
