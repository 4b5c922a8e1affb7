package com.prinovik.popGames.bean;

/**
 * Items shown in a picker expose their label through this single method.
 */
public interface IPickerViewData {

    /**
     * Get the key value you want to display
     */
    String getPickerViewText();
}
