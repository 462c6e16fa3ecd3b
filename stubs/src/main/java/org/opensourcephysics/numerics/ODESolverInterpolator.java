// Stand-in for the simulation library: an ODE solver.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator
{
   void initialize(double stepSize);
   double internalStep();
   double getInternalStepSize();
   ODE getODE();
}
