/*
 * Lists wallet investments as rows of a name and an image, and forwards a tapped row's wallet to a
 * walletListener. Each ViewHolder registers itself as its row's click handler when created. It
 * remembers the wallet it was last bound to through setData, so a tap passes that stored wallet
 * rather than looking it up by position. Images load through Glide with no placeholder or error
 * image.
 */
package com.lanrarel.lanrarel.presentation.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.ui.Listeners.walletListener;
import com.lanrarel.lanrarel.presentation.ui.models.DataModel;
import com.lanrarel.lanrarel.presentation.ui.models.WalletInvestmentsResponse;

import java.util.ArrayList;

public class walletAdapter extends RecyclerView.Adapter<walletAdapter.ViewHolder> {

    ArrayList<WalletInvestmentsResponse.Wallet> mValues;
    Context mContext;
    protected walletListener mListener;

    public walletAdapter(Context context, ArrayList<WalletInvestmentsResponse.Wallet> values,walletListener itemListener) {
        mValues = values;
        mContext = context;
        mListener = itemListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, so the row takes its theme
        // from the context given to the constructor.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_view_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding is handed to the holder, which also stores the wallet for later clicks.
        holder.setData(mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView textView;
        public ImageView imageView;
        public LinearLayout relativeLayout;
        public WalletInvestmentsResponse.Wallet item;

        public ViewHolder(View view) {
            super(view);

            // The holder is its own click handler, so one listener serves the row for its whole
            // life, and only the stored item changes between binds.
            view.setOnClickListener(this);

            textView = (TextView) view.findViewById(R.id.textView);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            relativeLayout = (LinearLayout) view.findViewById(R.id.relativeLayout);
        }

        public void setData(WalletInvestmentsResponse.Wallet item) {
            // onClick passes this field, so it has to be set here before any tap. A tap on a row
            // that was never bound would pass null.
            this.item = item;
            textView.setText(item.getName());
            // With a null placeholder and a null error drawable, the view shows nothing while
            // loading and nothing after a failed load.
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(null)
                    .error(null);
            Glide.with(mContext).load(item.getImage()).apply(options).into(imageView);
        }



        @Override
        public void onClick(View v) {

            // With no listener, a tap does nothing instead of throwing.
            if (mListener != null) {
                mListener.onItemClicked(item);
            }

        }
    }


    public interface ItemListener {

        void onItemClick(DataModel itemModel);

    }
}
