/*
 * Holds the list of home cards to show, a fetch timeout, a CardsOptions object and extra named
 * values. Setters store the given objects by reference without checks, and only the list and the
 * map start non-null.
 */
package com.pelnenix.config;

import com.pelnenix.data.CardsToShow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeCardsConfig {
    private List<CardsToShow> cardsToShow = new ArrayList<CardsToShow>();
    /**
     * A boxed Integer that stays null until set. No unit or range is enforced here, and unboxing a
     * null into an int throws NullPointerException.
     */
    private Integer cardsFetchingTimeout;
    private CardsOptions cardsOptions;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public Integer getCardsFetchingTimeout() {
        return cardsFetchingTimeout;
    }

    public CardsOptions getCardsOptions() {
        return cardsOptions;
    }

    public List<CardsToShow> getCardsToShow() {
        return cardsToShow;
    }

    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    public void setCardsFetchingTimeout(Integer cardsFetchingTimeout) {
        this.cardsFetchingTimeout = cardsFetchingTimeout;
    }

    public void setCardsOptions(CardsOptions cardsOptions) {
        this.cardsOptions = cardsOptions;
    }

    /**
     * Keeps the caller's list itself, so the caller's later edits show up here. Passing null
     * replaces the empty default.
     */
    public void setCardsToShow(List<CardsToShow> cardsToShow) {
        this.cardsToShow = cardsToShow;
    }
}
