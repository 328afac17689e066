// Stand-in for the host modelling tool: a typed text note of an element.
package org.ralvodex.metamodel.uml.infrastructure;

public class Note extends ModelElement {
    private final String noteType;
    private String content;

    public Note(String noteType, String content) {
        this.noteType = noteType;
        this.content = content;
    }

    public String getNoteType() {
        return this.noteType;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
