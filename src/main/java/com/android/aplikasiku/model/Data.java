/*
 * Holds one list entry: a title to display and a detail string, which the activities use as the
 * asset file name.
 */
package com.android.aplikasiku.model;

public class Data {

    private String title;
    private String detail;

    public Data(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
