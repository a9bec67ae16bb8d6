/*
 * Binds a list of DataModel values to recycler_view_item rows. Each row shows its model's text, a
 * drawable resource and a background colour. Each ViewHolder keeps the model it last bound, so a
 * click reports the row's current model to the nested ItemListener, and the click is dropped when
 * no listener was given.
 */
package com.lanrarel.lanrarel.presentation.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.ui.models.DataModel;

import java.util.ArrayList;

/**
 * Shows one recycler_view_item per DataModel, with its text, drawable and background colour.
 * Clicks are reported through ItemListener.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    /**
     * The list is kept as given, so changes made to it later appear only after the adapter is
     * notified.
     */
    ArrayList<DataModel> mValues;
    Context mContext;
    protected ItemListener mListener;

    public RecyclerViewAdapter(Context context, ArrayList<DataModel> values, ItemListener itemListener) {
        mValues = values;
        mContext = context;
        mListener = itemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rebinding replaces the holder's item, so a recycled row never reports the model of an
        // earlier position.
        holder.setData(mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * An inner (non-static) class, so onClick can reach the adapter's mListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView textView;
        public ImageView imageView;
        public LinearLayout relativeLayout;
        public DataModel item;

        public ViewHolder(View view) {
            super(view);
            // The whole row is the click target.
            view.setOnClickListener(this);
            textView = (TextView) view.findViewById(R.id.textView);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            relativeLayout = (LinearLayout) view.findViewById(R.id.relativeLayout);
        }

        public void setData(DataModel item) {
            this.item = item;
            textView.setText(item.text);
            // drawable must be a valid resource id, since it is passed straight to
            // setImageResource.
            imageView.setImageResource(item.drawable);
            // color must be a "#RRGGBB" string, or parseColor throws.
            relativeLayout.setBackgroundColor(Color.parseColor(item.color));
        }

        @Override
        public void onClick(View v) {
            // A null listener is allowed, and clicks are then ignored.
            if (mListener != null) {
                mListener.onItemClick(item);
            }
        }
    }

    public interface ItemListener {

        void onItemClick(DataModel item);

    }
}
