package org.ralvodex.module.marte.profile.utils;

import java.util.ArrayList;
import java.util.List;

import org.ralvodex.api.modelio.model.IModelingSession;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.statik.AssociationEnd;
import org.ralvodex.metamodel.uml.statik.Attribute;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.metamodel.uml.statik.Parameter;
import org.ralvodex.module.marte.profile.impl.MARTEModule;

/**
 * Searches the model of the current session for the candidates of the link rows.
 */
public class MARTESearchUtils {
    /**
     * The attributes, association ends and parameters of the model.
     */
    public static List<ModelElement> searchTypedElement() {
        // Fetched on every call through MARTEModule.getInstance(), so the module must be
        // constructed before the first search.
        IModelingSession session = getSession();
        List<ModelElement> found = new ArrayList<>();
        // The candidates keep this order (attributes, then association ends, then parameters), and
        // the Add choices of a link row follow it.
        found.addAll(session.findByClass(Attribute.class));
        found.addAll(session.findByClass(AssociationEnd.class));
        found.addAll(session.findByClass(Parameter.class));
        return found;
    }

    /**
     * The operations of the model.
     */
    public static List<ModelElement> searchBehavioralFeature() {
        // Copied into a new list because a List<Operation> is not a List<ModelElement>.
        return new ArrayList<>(getSession().findByClass(Operation.class));
    }

    private static IModelingSession getSession() {
        return MARTEModule.getInstance().getModuleContext().getModelingSession();
    }
}
