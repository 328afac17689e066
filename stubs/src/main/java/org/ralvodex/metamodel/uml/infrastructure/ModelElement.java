// Stand-in for the host modelling tool: an element of the in-memory model.
package org.ralvodex.metamodel.uml.infrastructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.ralvodex.vcore.smkernel.mapi.MObject;

/**
 * Each element owns the elements created in it: notes, dependencies, operations, parameters and so
 * on. Deleting an element removes it from its owner.
 */
public class ModelElement extends MObject {
    private String name = "";
    private ModelElement owner;
    private final List<ModelElement> owned = new ArrayList<>();
    private final List<Stereotype> extension = new ArrayList<>();
    private final Map<String, String> tagValues = new HashMap<>();

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ModelElement getOwner() {
        return this.owner;
    }

    public <T extends ModelElement> T addOwned(T element) {
        ((ModelElement) element).owner = this;
        this.owned.add(element);
        return element;
    }

    public <T> List<T> getOwned(Class<T> metaclass) {
        return this.owned.stream().filter(metaclass::isInstance).map(metaclass::cast).collect(Collectors.toList());
    }

    public void delete() {
        this.owner.owned.remove(this);
    }

    public List<Stereotype> getExtension() {
        return this.extension;
    }

    /**
     * Returns null when the tag is not set.
     */
    public String getTagValue(String tagName) {
        return this.tagValues.get(tagName);
    }

    public void putTagValue(String tagName, String value) {
        this.tagValues.put(tagName, value);
    }

    public List<Dependency> getDependsOnDependency() {
        return getOwned(Dependency.class);
    }

    public List<Note> getDescriptor() {
        return getOwned(Note.class);
    }

    /**
     * Sets the content of the note of that type, creating the note if there is none.
     */
    public void putNoteContent(String moduleName, String noteType, String content) {
        Note note = getNote(noteType);
        if (note == null) {
            addOwned(new Note(noteType, content));
        } else {
            note.setContent(content);
        }
    }

    /**
     * Returns null when there is no note of that type.
     */
    public String getNoteContent(String moduleName, String noteType) {
        Note note = getNote(noteType);
        return note == null ? null : note.getContent();
    }

    private Note getNote(String noteType) {
        return getDescriptor().stream().filter(n -> n.getNoteType().equals(noteType)).findFirst().orElse(null);
    }
}
