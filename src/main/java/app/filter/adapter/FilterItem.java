/*
 * Pairs a FilterType with an order number for one row of FilterAdapter.
 */
package app.filter.adapter;

import app.photo.filter.model.FilterType;

public class FilterItem {

    public FilterItem(String name, FilterType type, int id, int order) {
        this.type=type;
        this.order=order;
    }

    public FilterType type;
    public int order;


}
