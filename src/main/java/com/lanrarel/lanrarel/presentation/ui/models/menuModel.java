package com.lanrarel.lanrarel.presentation.ui.models;

/**
 * Plain holder for one drawer-menu row: its text and a drawable resource id. Not a Gson model.
 */
public class menuModel {
    private final String menuTxt;
    private final int drawable;

    public menuModel(String menuTxt, int drawable) {
        this.menuTxt = menuTxt;
        this.drawable = drawable;
    }

    public String getMenuTxt() {
        return menuTxt;
    }

    public int getDrawable() {
        return drawable;
    }
}
