// Stand-in for the simulation library: a model's ODE.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE
{
   void initializeSolver();
   ODEInterpolatorEventSolver getEventSolver();
   void setSolverClass(Class<?> solverClass);
}
