/* One entry of the list: its id, title (judul) and content. */
package com.solneria.pasticuan.model;

public class ModelList {
    private final int id;
    private final String judul;
    private final String content;

    public ModelList(int id, String judul, String content) {
        this.id = id;
        this.judul = judul;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getJudul() {
        return judul;
    }

    public String getContent() {
        return content;
    }
}
