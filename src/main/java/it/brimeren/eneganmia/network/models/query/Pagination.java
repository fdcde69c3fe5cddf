/*
 * Holds the page number that NewsQuery sends as the page parameter.
 */
package it.brimeren.eneganmia.network.models.query;

public class Pagination {

    private final int page;

    public Pagination(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
