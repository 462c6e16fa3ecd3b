// Stand-in for the simulation library: an ODE.
package org.opensourcephysics.numerics;

public interface ODE
{
   double[] getState();
   void getRate(double[] state, double[] rate);
}
