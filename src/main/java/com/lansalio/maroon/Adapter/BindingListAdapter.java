/*
 * Gives the list adapters here the same RecyclerView plumbing. Each adapter has one layout id,
 * which onCreateViewHolder inflates through DataBindingUtil, and a holder that keeps the binding.
 * onBindViewHolder passes that binding and the item at its position to the subclass's bind(), so
 * subclasses only map fields onto views, using context and price().
 */
package com.lansalio.maroon.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.maroon.R;

import java.util.List;

/**
 * A list whose items are data binding layouts: each item's layout is inflated through
 * DataBindingUtil, and bind() fills its binding.
 */
public abstract class BindingListAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingListAdapter.ViewHolder<B>> {
    protected final List<T> list;
    protected final Context context;
    /**
     * One layout serves every row, so viewType is ignored.
     */
    private final int layout;

    protected BindingListAdapter(List<T> list, Context context, int layout) {
        this.list = list;
        this.context = context;
        this.layout = layout;
    }

    /**
     * Called on each bind of a recycled holder. It must set every view and listener the row shows,
     * or values from an earlier item remain.
     */
    protected abstract void bind(B binding, T item);

    /** An amount in rupees as the lists show it. */
    protected String price(String amount) {
        // With an amount of "99", the text is the Rs string, a space, then 99.
        return context.getString(R.string.Rs) + " " + amount;
    }

    @NonNull
    @Override
    public ViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<B> holder, int position) {
        bind(holder.binding, list.get(position));
    }

    @Override
    public int getItemCount() {
        // The list size is the row count; an empty list shows no rows.
        return list.size();
    }

    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
