// Stand-in for the host modelling tool: copies operations within the in-memory model.
package org.ralvodex.api.modelio.model;

import java.util.ArrayList;
import java.util.List;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.infrastructure.Note;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.metamodel.uml.statik.Parameter;
import org.ralvodex.metamodel.uml.statik.TemplateParameter;
import org.ralvodex.vcore.smkernel.mapi.MObject;

/**
 * Casts each element to Operation and builds a new one carrying the name, visibility, abstract and
 * class flags, IO parameters, return, template parameters and notes, then adds it to destination.
 */
public class ModelManipulationService implements IModelManipulationService {
    @Override
    public List<MObject> copyTo(List<? extends MObject> elements, ModelElement destination) {
        List<MObject> copies = new ArrayList<>();
        for (MObject element : elements) {
            copies.add(destination.addOwned(copy((Operation) element)));
        }
        return copies;
    }

    private static Operation copy(Operation original) {
        Operation copy = new Operation();
        copy.setName(original.getName());
        copy.setVisibility(original.getVisibility());
        copy.setIsAbstract(original.isIsAbstract());
        copy.setIsClass(original.isIsClass());
        for (Parameter parameter : original.getIO()) {
            copy.addOwned(copy(parameter));
        }
        if (original.getReturn() != null) {
            copy.setReturn(copy(original.getReturn()));
        }
        for (TemplateParameter tp : original.getTemplate()) {
            copy.addOwned(new TemplateParameter(tp.isIsValueParameter(), tp.getType()));
        }
        for (Note note : original.getDescriptor()) {
            copy.addOwned(new Note(note.getNoteType(), note.getContent()));
        }
        return copy;
    }

    private static Parameter copy(Parameter original) {
        Parameter copy = new Parameter();
        copy.setName(original.getName());
        copy.setType(original.getType());
        copy.setMultiplicityMin(original.getMultiplicityMin());
        copy.setMultiplicityMax(original.getMultiplicityMax());
        return copy;
    }
}
