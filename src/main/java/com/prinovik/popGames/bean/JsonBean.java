/*
 * Models a named entry that holds a list of CityBean items, each a name with a list of area
 * strings, and supplies its name to pickers through IPickerViewData. The city list is reached
 * through getCityList and setCityList.
 */
package com.prinovik.popGames.bean;

import java.util.List;

public final class JsonBean implements IPickerViewData {
    public String name;
    public List<CityBean> city;

    public final static class CityBean {
        public String name;
        public List<String> area;

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final List<String> getArea() {
            return this.area;
        }

        public final void setArea(List<String> area) {
            this.area = area;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final List<CityBean> getCityList() {
        return this.city;
    }

    public final void setCityList(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        // Returns the entry's own name, so a null name gives a null picker label.
        return this.name;
    }
}
