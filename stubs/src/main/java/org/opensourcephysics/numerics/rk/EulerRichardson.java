// Stand-in for the simulation library: the Euler-Richardson method.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class EulerRichardson implements org.opensourcephysics.numerics.ODESolverInterpolator
{
   private final ODE ode;
   private double stepSize;

   public EulerRichardson(ODE ode) { this.ode = ode; }
   public void initialize(double stepSize) { this.stepSize = stepSize; }
   public double getInternalStepSize() { return stepSize; }
   public ODE getODE() { return ode; }
   public double internalStep()
   {
      double[] state = ode.getState(), rate = new double[state.length], midpoint = new double[state.length];
      ode.getRate(state, rate);
      for (int i = 0; i < state.length; i++) midpoint[i] = state[i] + rate[i]*stepSize/2;
      ode.getRate(midpoint, rate);
      for (int i = 0; i < state.length; i++) state[i] += rate[i]*stepSize;
      return stepSize;
   }
}
