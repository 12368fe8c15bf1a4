/*
 * Shows a fixed list of home cards, each supplying its own prebuilt content view. getItemViewType
 * maps a card to its type's index and also records the card in a type-to-card map.
 * onCreateViewHolder reads that map back to wrap the card's existing view, so it depends on
 * getItemViewType having already run for that type. The map holds one card per type, so a later
 * card of the same type replaces the earlier entry. Item ids are the type index, so stable ids
 * hold only while every card has a distinct type.
 */
package com.pelnenix.home.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.home.home_cards.HomeCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeCardAdapter extends RecyclerView.Adapter<HomeCardAdapter.HomeCardViewHolder> {

    private final List<HomeCard> cardList;
    /**
     * Filled lazily by getItemViewType and read by onCreateViewHolder.
     */
    private final Map<HomeCard.CardType, HomeCard> map = new HashMap<>();

    public HomeCardAdapter(List<HomeCard> cardList) {
        this.cardList = cardList;
        this.setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        HomeCard.CardType type = cardList.get(position).getCardType();
        map.put(type, cardList.get(position));
        return type.getIndex();
    }

    @Override
    public HomeCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeCard.CardType cardType = HomeCard.CardType.getCardType(viewType);
        // Reuses the card's own view instead of inflating one, so each card's view is placed in at
        // most one holder.
        View view = map.get(cardType).getCardContent();
        return new HomeCardViewHolder(view);
    }

    /**
     * Left empty because the content is already in the card's view when the holder is created.
     */
    @Override
    public void onBindViewHolder(HomeCardViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public long getItemId(int position) {
        // Also records the card in the map, as a side effect of getItemViewType.
        return getItemViewType(position);
    }

    public class HomeCardViewHolder extends RecyclerView.ViewHolder {

        public HomeCardViewHolder(View view) {
            super(view);
        }
    }
}
