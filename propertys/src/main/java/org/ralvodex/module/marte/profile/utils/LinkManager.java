/*
 * getAllLinks keeps elt's dependencies that carry a stereotype named stereotypeName, in the order
 * getDependsOnDependency gives them, and getAllTargets maps those to their targets. getAllLinks
 * stays package-visible so ModelUtils can delete a matched link itself; no match gives an empty
 * list.
 */
package org.ralvodex.module.marte.profile.utils;

import java.util.ArrayList;
import java.util.List;

import org.ralvodex.metamodel.uml.infrastructure.Dependency;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;

/**
 * Reads the links that the profile draws as stereotyped dependencies.
 */
public class LinkManager {
    /**
     * The targets of elt's dependencies that carry the stereotype stereotypeName.
     */
    public static List<ModelElement> getAllTargets(ModelElement elt, String stereotypeName) {
        List<ModelElement> targets = new ArrayList<>();
        for (Dependency dependency : getAllLinks(elt, stereotypeName)) {
            targets.add(dependency.getDependsOn());
        }
        return targets;
    }

    static List<Dependency> getAllLinks(ModelElement elt, String stereotypeName) {
        List<Dependency> links = new ArrayList<>();
        for (Dependency dependency : elt.getDependsOnDependency()) {
            // Compares the stereotype name only, not its module.
            if (dependency.getExtension().stream().anyMatch(s -> s.getName().equals(stereotypeName))) {
                links.add(dependency);
            }
        }
        return links;
    }
}
