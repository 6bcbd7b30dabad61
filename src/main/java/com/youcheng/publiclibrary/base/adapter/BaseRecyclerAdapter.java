/*
 * Keeps its own copy of the items in mList and turns them into rows. onCreateViewHolder inflates
 * the subclass's layout. onBindViewHolder attaches the item click handler, binds the subclass
 * fields to that row and calls covert. refresh, addData and removeData change mList and redraw the
 * whole list with notifyDataSetChanged, so no per-item animations run.
 */
package com.youcheng.publiclibrary.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import butterknife.ButterKnife;

/**
 * List adapter base. Subclasses give the row layout (getContentView) and fill a row in covert.
 * Before covert runs, the subclass's @BindView fields are bound to the row's views with
 * ButterKnife (its _ViewBinding class), so covert can use them directly.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mList;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public BaseRecyclerAdapter(Context context, Collection<T> list) {
        mContext = context;
        // Copies the given collection, so later changes to the caller's collection do not reach
        // the adapter. A null collection gives an empty list.
        mList = list != null ? new ArrayList<T>(list) : new ArrayList<T>();
    }

    /**
     * Layout id of a row of the given view type.
     */
    protected abstract int getContentView(int viewType);

    /**
     * Fills the row at position with item.
     */
    protected abstract void covert(BaseViewHolder holder, T item, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getContentView(viewType), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
        // Set before covert so a row listener set by the subclass wins.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than the bound position, which may be
                // stale after removals. NO_POSITION, seen while the list is being changed, is
                // ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(adapterPosition);
                }
            }
        });
        // Binds this adapter's own fields to the row, so they refer to the row being bound only
        // until the next bind. covert must use them within this call.
        ButterKnife.bind(this, holder.itemView);
        covert(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The adapter's own list: changes made to it show after notifyDataSetChanged().
     */
    public List<T> getmList() {
        return mList;
    }

    /**
     * Replaces all items (null clears the list).
     */
    public void refresh(Collection<? extends T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(T item) {
        mList.add(item);
        notifyDataSetChanged();
    }

    /**
     * Removes the item at position; every row is bound again, so rows keep correct positions.
     */
    public void removeData(int position) {
        // Out-of-range positions are ignored; for example, removeData(3) on a three-item list does
        // nothing.
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }
}
