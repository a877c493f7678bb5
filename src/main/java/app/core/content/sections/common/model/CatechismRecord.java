/*
 * Holds one stored entry through plain getters and setters. FirstStartTest reads these five
 * columns back from each table and compares them, field by field and in id order, with the served
 * JSON.
 */
package app.core.content.sections.common.model;

/**
 * One stored entry of a section: its row id, its chapter or question number, title, HTML content
 * and references. The server's JSON and the tables use these same names.
 */
public class CatechismRecord {
    private int id;
    /**
     * Not unique: the brief list shows question 2 on two rows, so lookups by number go to the
     * first page of that number.
     */
    private int number;
    private String title;
    private String content;
    private String references;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReferences() {
        return references;
    }

    public void setReferences(String references) {
        this.references = references;
    }
}
