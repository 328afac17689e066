package org.ralvodex.module.marte.profile.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.ralvodex.metamodel.mmextensions.infrastructure.ExtensionNotFoundException;
import org.ralvodex.metamodel.uml.infrastructure.Dependency;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.module.marte.profile.impl.MARTEModule;

/**
 * Reads and edits the tagged values and the links that the property pages show.
 */
public class ModelUtils {
    /**
     * Passed to createDependency so the stereotype is taken from this module.
     */
    private static final String MODULE_NAME = "MARTE";

    /**
     * The choice that links a candidate starts with ADD, the one that unlinks a target with
     * REMOVE; the element's qualified name follows.
     */
    private static final String ADD = "Add ";
    private static final String REMOVE = "Remove ";

    /**
     * Returns "" when the tag is not set.
     */
    public static String getTaggedValue(String tagName, ModelElement elt) {
        String value = elt.getTagValue(tagName);
        return value != null ? value : "";
    }

    public static void addStringValue(ModelElement elt, String tagName, String value) {
        elt.putTagValue(tagName, value);
    }

    /**
     * The names of the targets of elt's dependencies with that stereotype, separated by ", ".
     */
    public static String getTargetDependencyNames(ModelElement elt, String stereotypeName) {
        // An element with no such dependency gives "", and two targets give "a, b".
        return LinkManager.getAllTargets(elt, stereotypeName).stream().map(ModelElement::getName)
                .collect(Collectors.joining(", "));
    }

    /**
     * The choices of a link row: one to add each candidate not yet linked, then one to remove each
     * linked target.
     */
    public static String[] createListAddRemove(List<ModelElement> currentTargets, List<ModelElement> candidates) {
        // Each Add choice comes before every Remove choice. For example, with candidates resource
        // and size and only size linked, the choices are "Add Task::start::resource" then "Remove
        // Task::start::size".
        List<String> choices = new ArrayList<>();
        for (ModelElement candidate : candidates) {
            // A linked candidate gets no Add choice, so the list never offers a second link to the
            // same element.
            if (!currentTargets.contains(candidate)) {
                choices.add(ADD + getQualifiedName(candidate));
            }
        }
        // Every linked target gets a Remove choice, even one that is no longer among the
        // candidates.
        for (ModelElement target : currentTargets) {
            choices.add(REMOVE + getQualifiedName(target));
        }
        return choices.toArray(new String[0]);
    }

    /**
     * Applies a choice made among those of createListAddRemove: creates a dependency named endName
     * from elt to the chosen candidate, or deletes the dependency to the chosen target.
     */
    public static void manageMultipleOrientedLink(ModelElement elt, List<ModelElement> candidates,
            String stereotypeName, String endName, String choice) {
        // A choice that starts with neither prefix changes nothing.
        if (choice.startsWith(ADD)) {
            // "Add Task::start::size" leaves "Task::start::size".
            String name = choice.substring(ADD.length());
            // The links are read again here, so applying the same Add choice twice creates only
            // one dependency.
            List<ModelElement> targets = LinkManager.getAllTargets(elt, stereotypeName);
            for (ModelElement candidate : candidates) {
                if (getQualifiedName(candidate).equals(name) && !targets.contains(candidate)) {
                    try {
                        MARTEModule.getInstance().getModuleContext().getModelingSession().getModel()
                                .createDependency(elt, candidate, MODULE_NAME, stereotypeName).setName(endName);
                    } catch (ExtensionNotFoundException e) {
                        // Rethrown unchecked, so a stereotype that cannot be applied aborts the
                        // change instead of being skipped.
                        throw new IllegalStateException(e);
                    }
                    // Only the first candidate that matches is linked, even if another candidate
                    // has the same qualified name.
                    return;
                }
            }
        } else if (choice.startsWith(REMOVE)) {
            String name = choice.substring(REMOVE.length());
            // Only dependencies with this stereotype are searched, so a link to the same element
            // made by another row is kept.
            for (Dependency link : LinkManager.getAllLinks(elt, stereotypeName)) {
                if (getQualifiedName(link.getDependsOn()).equals(name)) {
                    link.delete();
                    // Only the first matching dependency is deleted.
                    return;
                }
            }
        }
    }

    /**
     * The names of the element and of its owners below the model's root, joined by "::", which
     * tells apart elements of the same name.
     */
    private static String getQualifiedName(ModelElement element) {
        ModelElement owner = element.getOwner();
        // The search stops at an owner that has no owner, so the root's name is never included. A
        // class Task placed directly in the root gives "Task", and its operation start's parameter
        // size gives "Task::start::size".
        if (owner == null || owner.getOwner() == null) {
            return element.getName();
        }
        return getQualifiedName(owner) + "::" + element.getName();
    }
}
