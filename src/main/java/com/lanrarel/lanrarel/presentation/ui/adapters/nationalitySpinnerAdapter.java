/*
 * Supplies rows for a nationality spinner, one spinner_raw row per entry in the given list, each
 * showing the entry's name. getCount follows the list size, and every getView call inflates a
 * fresh row instead of reusing the view passed in. The most recently built row's arrow image is
 * kept in a field, and hideArrow hides only that one arrow.
 */
package com.lanrarel.lanrarel.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.ui.models.nationalityModel;

import java.util.ArrayList;

public class nationalitySpinnerAdapter extends BaseAdapter {
    Context context;
    ArrayList<nationalityModel> countries;
    LayoutInflater inflter;
    ImageView arrow_item;
    public nationalitySpinnerAdapter(Context applicationContext, ArrayList<nationalityModel> countries) {
        this.context = applicationContext;
        this.countries = countries;

        inflter = (LayoutInflater.from(applicationContext));
    }


    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflating with a null root means the row gets no layout params from a parent.
        view = inflter.inflate(R.layout.spinner_raw, null);
        TextView names = (TextView) view.findViewById(R.id.catname);
         arrow_item = (ImageView) view.findViewById(R.id.arrow_item);
        names.setText(countries.get(i).name);
        return view;
    }

    public void hideArrow(){
        if (arrow_item!=null){  arrow_item.setVisibility(View.GONE); }
    }
}
