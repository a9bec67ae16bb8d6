package com.lanrarel.lanrarel.presentation.ui.Listeners;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lanrarel.lanrarel.R;

import java.util.ArrayList;

/**
 * Shows each string in the catname TextView of spinner_raw.
 */
public class spinnerArrayAdapter extends ArrayAdapter<String> {

    public spinnerArrayAdapter(Context context, ArrayList<String> items) {
        super(context, R.layout.spinner_raw, R.id.catname, items);
    }
}
