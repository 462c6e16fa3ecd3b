// Stand-in for the simulation library: an event solver.
package org.opensourcephysics.numerics;

/**
 * Unlike the library, this stub detects no state events; step just repeats fixed internal steps to
 * cover the step size.
 */
public class ODEInterpolatorEventSolver
{
   private final ODESolverInterpolator solver;
   private double stepSize, internalStepSize;
   private int maximumInternalSteps = 10000;
   private boolean enableExceptions = true;
   private String errorMessage;

   public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }
   public ODESolverInterpolator getSolver() { return solver; }
   public double getIndependentVariableValue() { double[] state = solver.getODE().getState(); return state[state.length-1]; }
   public void initialize(double stepSize) { this.stepSize = internalStepSize = stepSize; reinitialize(); }
   public void reinitialize() { solver.initialize(internalStepSize); }
   public void setStepSize(double stepSize) { this.stepSize = stepSize; }
   public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }
   public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
   public void setEnableExceptions(boolean enable) { enableExceptions = enable; }
   public void setBestInterpolation(boolean best) {}
   public void setEstimateFirstStep(boolean estimate) {}
   /**
    * Empty here; the library passes tolerances to adaptive solvers.
    */
   public void setTolerances(double absolute, double relative) {}
   public String getErrorMessage() { return errorMessage; }
   public double maxStep() { return internalStep(internalStepSize); }
   public double step()
   {
      double done = 0;
      for (int i = 0; i < maximumInternalSteps && done < stepSize; i++)
      {
         double taken = internalStep(Math.min(internalStepSize, stepSize - done));
         if (Double.isNaN(taken)) return taken;
         done += taken;
      }
      return done;
   }
   private double internalStep(double size)
   {
      solver.initialize(size);
      double taken = solver.internalStep();
      for (double value : solver.getODE().getState()) if (!Double.isFinite(value))
      {
         errorMessage = "The state is no longer finite at " + getIndependentVariableValue();
         if (enableExceptions) throw new ArithmeticException(errorMessage);
         return Double.NaN;
      }
      return taken;
   }
}
