// Stand-in for the host modelling tool: an expertise that owns configuration points.
package com.modeliosoft.modelio.expertises.core.expertise;

public interface IExpertise {
}
