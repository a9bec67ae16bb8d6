/*
 * Row callbacks: a tapped news item, a favourite request identified by position, and a tapped menu
 * entry with its position.
 */
package com.lanrarel.lanrarel.presentation.ui.Listeners;

import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.menuModel;

public interface ItemListener {
    void onAllRowClicked(NewsResponse.NewsItem data);
    void onAddToFave(int position);
    void onClicked(menuModel menu, int position);
}
