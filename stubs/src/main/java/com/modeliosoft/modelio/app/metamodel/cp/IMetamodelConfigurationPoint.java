// Stand-in for the host modelling tool: the point through which an expertise tells which metaclasses it shows.
package com.modeliosoft.modelio.app.metamodel.cp;

import com.modeliosoft.modelio.expertises.core.expertise.IExpertise;

import org.ralvodex.vcore.smkernel.mapi.MMetamodel;

public interface IMetamodelConfigurationPoint {
    IExpertise getProvider();

    MetamodelMask getMask(MMetamodel metamodel);

    void initializeProvider(IExpertise expertise);
}
