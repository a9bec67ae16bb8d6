/*
 * Spinner adapter that labels each row with an Offer's type. getView and getDropDownView both
 * delegate to createItemView, so the closed spinner and its dropdown look the same. createItemView
 * inflates the given layout and fills its catname text view from the offer at that position.
 */
package com.lanrarel.lanrarel.presentation.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanrarel.lanrarel.R;

import java.util.List;

public class CustomArrayAdapter extends ArrayAdapter<String> {

    /**
     * Offers backing the rows. The same list is passed to the base ArrayAdapter, so its size sets
     * the row count and every position indexes it.
     */
    private final List<Offer> items;
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final int mResource;

    public CustomArrayAdapter(@NonNull Context context, @LayoutRes int resource,@NonNull List items){
        super(context, resource, 0, items);
        mContext      = context;
        mInflater     = LayoutInflater.from(context);
        mResource     = resource;
        this.items    = items;
    }

    @Override
    public View getDropDownView(int position, @Nullable View cnvtView, @NonNull ViewGroup prnt) {
        return createItemView(position, cnvtView, prnt);
    }

    @Override
    public @NonNull View getView(int position, @Nullable View cnvtView, @NonNull ViewGroup prnt) {
        return createItemView(position, cnvtView, prnt);

    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    private View createItemView(int position, View convertView, ViewGroup parent){
        // A fresh view is inflated on every call and convertView is not reused; the ViewHolder
        // lint suppression above covers this.
        final View view = mInflater.inflate(mResource, parent, false);

        TextView offer          = view.findViewById(R.id.catname);


        offer.setText(items.get(position).getOfferType());


        return view;
    }
}
