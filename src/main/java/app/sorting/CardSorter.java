/*
 * Sorting contract for cards: two char settings, a size, a pairwise card comparison, and a slot
 * swap.
 */
package app.sorting;

import card.Card;

import spread.SpreadSlot;

public interface CardSorter {
    char getSortOrder();

    int getSize();

    char getSortMode();

    int compare(Card paramCard1, Card paramCard2);

    void swap(SpreadSlot paramSpreadSlot1, SpreadSlot paramSpreadSlot2, int paramInt);
}
