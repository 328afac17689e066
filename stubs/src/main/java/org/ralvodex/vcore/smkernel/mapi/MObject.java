// Stand-in for the host modelling tool: the root of every model object.
package org.ralvodex.vcore.smkernel.mapi;

import java.util.UUID;

public class MObject {
    private final UUID uuid = UUID.randomUUID();

    public UUID getUuid() {
        return this.uuid;
    }

    public MClass getMClass() {
        return new MMetamodel().getMClass(getClass());
    }
}
