/*
 * Sets up and runs a simulation of a body falling from rest beside one moving sideways at a
 * constant rate. The public fields hold the model state: _resetModel restores them, _stepModel
 * advances them through the inner ODE class, and _updateModel pauses the run once y falls below
 * -20. The ODE keeps x2, y, vy and t in a four-element array. It copies the fields into that array
 * before each solver step and copies the results back afterwards. The fields and step size dt are
 * shared with the view, and the sizing methods near the end derive arrow and grid lengths from
 * ywidth, v0 and vy.
 */
package users.mmaloney.source.mem2_FreeFall_pkg;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class mem2_FreeFall extends Model
{
//============================
// Public Variables
//============================
   public mem2_FreeFallSimulation _simulation = null;
   /**
    * The simulation constructor assigns this field first, and the model constructor then reads it
    * back from the simulation.
    */
   public mem2_FreeFallView _view = null;
   public mem2_FreeFall _model = this;


//============================
// Model Initialization
//============================
   public static void main(String[] _args)
   {
      // _common_initialization either returns true or throws, so the launcher-or-exit branch is
      // taken only if that changes.
      if(!_common_initialization(_args))
      {
         if(OSPRuntime.isLauncherMode()) return;
         else System.exit(-1);
      }
      new mem2_FreeFall(_args);
   }
   public static String _getEjsModel()
   {
      return "/users/mmaloney/source/mem2_FreeFall.ejs";
   }
   public static String _getModelDirectory()
   {
      return "users/mmaloney/source/";
   }
   public static Dimension _getEjsAppletDimension()
   {
      return new Dimension(450,673);
   }
   /**
    * Builds a model attached to the given frame and returns only its drawingFrame component for
    * embedding, or null when initialization reports failure.
    */
   public static javax.swing.JComponent getModelPane(String[] _args, javax.swing.JFrame _frame)
   {
      if(!_common_initialization(_args))
      {
         return null;
      }
      mem2_FreeFall _model = new mem2_FreeFall("drawingFrame",_frame,null,null,_args,true);
      return (javax.swing.JComponent) _model._getView().getComponent("drawingFrame");
   }
   public static java.util.Set<String> _getEjsResources() { return new java.util.HashSet<String>(); }
   public static boolean _common_initialization(String[] _args)
   {
      String _lfName = null;
      boolean _deco=true; // by default window decorations
      // Arguments are scanned in order, and -_lookAndFeel consumes the next argument as the
      // look-and-feel name. The later decorate flag wins, so
      // {"-_doNotDecorateWindows","-_decorateWindows"} leaves _deco true.
      if(_args!=null) for(int _i=0;_i<_args.length;_i++)
      {
              if(_args[_i].equals("-_lookAndFeel"))              { _i++; _lfName = _args[_i]; }
         else if(_args[_i].equals("-_decorateWindows"))          { _deco = true; }
         else if(_args[_i].equals("-_doNotDecorateWindows"))     { _deco = false; }
      }
      if(_lfName!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_deco,_lfName);
      org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/mmaloney/source/");
      boolean _running_in_EJS = false;
      try
      {
         // The osp_ejs property marks a run inside the EJS environment. The library path is set
         // either in this branch or in the one below.
         if(System.getProperty("osp_ejs")!=null)
         {
            org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_4.3.0/bin/config/");
            _running_in_EJS = true;
         }
      }
      catch (final Exception exc) { _running_in_EJS = false; }
      // An optional integer "screen" property picks the default screen. A missing or non-numeric
      // value makes parseInt throw, and that exception is ignored.
      try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception ex) {}
      if(!_running_in_EJS)
      {
         org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_4.3.0/bin/config/");
      }
      return true;
   }
   public mem2_FreeFall() { this(null,null,null,null,null,false); }
   public mem2_FreeFall(String[] _args) { this(null,null,null,null,_args,true); }
   public mem2_FreeFall(String _name,Frame _frame,java.net.URL _url,LauncherApplet _applet,String[] _args,boolean _autoplay)
   {
      __theArguments = _args;
      __theApplet = _applet;
      { java.text.NumberFormat _myNF=java.text.NumberFormat.getInstance(); if (_myNF instanceof java.text.DecimalFormat) {java.text.DecimalFormatSymbols s = ((java.text.DecimalFormat)_myNF).getDecimalFormatSymbols();s.setDecimalSeparator('.');}}
      // Creating the simulation also creates the view and resets the model, so the view can be
      // read straight back and the arguments are applied to a ready model.
      _simulation = new mem2_FreeFallSimulation(this,_name,_frame,_url,_autoplay);
      _view = (mem2_FreeFallView) _simulation.getView();
      _simulation.processArguments(_args);
   }
   public View _getView() { return _view; }
   public Simulation _getSimulation() { return _simulation; }
   /**
    * One model step per displayed frame; the simulation reads this value in its constructor.
    */
   public int _getPreferredStepsPerDisplay() { return 1; }

//============================
// Model Definition
//============================
   public void _resetModel()
   {
      // Re-enables both pages and restores every variable. vx2 copies v0 only at this moment, so
      // later changes to v0 do not reach it.
      _isEnabled_evolution1 = true;
      _isEnabled_constraints1 = true;
g= -9.9;
v0= 2;
h= 0.0;
dt= 0.05;
t= 0.0;
vy= 0.0;
y= 0.0;
x2= 1;
vx2=v0;
xwidth= 20;
ywidth= 25;
// The new ODE object registers itself under "DiffEqns", replacing the previous entry, and builds a
// fresh solver from the reset values.
_ODEi_evolution1 = new _ODE_evolution1();
   }
   public void _initializeSolvers()
   {
      // Initializes every registered ODE. Here that pushes the current variables into the
      // evolution1 state and sets the initial step to dt.
      Iterator it = _privateOdesList.values().iterator();
      while(it.hasNext()) ((EJSODE) it.next()).initializeSolver();
   }
   public void _initializeModel()
   {
      _initializeSolvers();
   }
   public void _resetSolvers()
   {
      // Only flags reinitialization; the solver picks up the current variables at its next step.
      _ODEi_evolution1.resetSolver();
      _external.resetIC();
   }
   public void _stepModel()
   {
      // With the DiffEqns page disabled, x2, y, vy and t stay frozen.
      if(_isEnabled_evolution1) _ODEi_evolution1.step();
   }
   public void _updateModel()
   {
      if(_isEnabled_constraints1) _constraints1();
   }
   public void _freeMemory()
   {
      // After this, _resetModel must run again before _stepModel or _resetSolvers, because both
      // use the ODE reference cleared here.
      _ODEi_evolution1 = null;
      System.gc();
   }

//============================
// ODEs to be Solved
//============================
   protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
   /**
    * Returns null for an unknown name, because Hashtable.get returns null. It also returns null
    * for a null name, because Hashtable throws and the exception is caught.
    */
   public EJSODE _getODE(String _odeName) {try {return _privateOdesList.get(_odeName);} catch(Exception exc) {return null;}}
   /**
    * An unknown name makes get return null, the chained call throws, and null is returned.
    */
   public ODEInterpolatorEventSolver _getEventSolver(String _odeName) { try {return _privateOdesList.get(_odeName).getEventSolver();} catch(Exception exc) {return null;}}
   public void _setSolverClass(String _odeName, Class<?> _solver) { try {_privateOdesList.get(_odeName).setSolverClass(_solver);} catch(Exception exc) {System.err.println("There is no ODE with this name "+_odeName);}}
   public String _externalInitCommand(String _name) {return null;}   // To be overwritten
   public void _externalSetValues(boolean _disable, org.colos.ejs.library.external.ExternalApp _application) {} // To be overwritten
   public void _externalGetValues(boolean _fromStart, org.colos.ejs.library.external.ExternalApp _application) {} // To be overwritten
   /**
    * _resetSolvers asks this handler to reset initial conditions.
    */
   private ExternalAppsHandler _external = new ExternalAppsHandler(this);


//============================
// Model variables
//============================
   public double g= -9.9;
   /**
    * Sets the x2 rate and the lengths of the horizontal velocity arrows.
    */
   public double v0= 2;
   public double h= 0.0;
   /**
    * Used both as the reported step size and as the solver's internal step size.
    */
   public double dt= 0.05;
   public double t= 0.0;
   /**
    * vy, y, x2 and t are the four values copied into and back out of the solver state.
    */
   public double vy= 0.0;
   public double y= 0.0;
   public double x2= 1;
   public double vx2=v0;
   public double xwidth= 20;
   /**
    * Its negation sizes each vertical grid line.
    */
   public double ywidth= 25;


//============================
// Model auxiliary methods
//============================
   private boolean _isEnabled_evolution1 = true;
   private boolean _isEnabled_constraints1 = true;
   private _ODE_evolution1 _ODEi_evolution1;
   /**
    * Page names must match exactly. Toggling DiffEqns also flags the solver for reinitialization.
    * An unknown name only prints a warning.
    */
   public void _setPageEnabled(String pageName, boolean enabled) {
     boolean checked = false;
     if("DiffEqns".equals(pageName))
     {
       checked = true;
       _isEnabled_evolution1 = enabled;
       _resetSolvers();
     }
     if("FixRel Page".equals(pageName))
     {
       checked = true;
       _isEnabled_constraints1 = enabled;
     }
     if(!checked) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
   }
   /**
    * Adapts the model variables to the OSP ODE interface. The state order is x2, y, vy, t, and
    * each step copies the fields in, advances the event solver, then writes the results back.
    */
   private class _ODE_evolution1 implements EJSODE { // evolution1
      private ODESolverInterpolator __solver = null;
      private ODEInterpolatorEventSolver __eventSolver = null;
      private Class<?> __solverClass = null;
      private double[] __state = null;
      private boolean __ignoreErrors = false;
      /**
       * __mustInitialize delays solver setup until the first step after construction or a solver
       * change. __mustReinitialize tells the solver that its state was changed from outside.
       */
      private boolean __mustInitialize = true;
      private boolean __isEnabled = true;
      private boolean __mustReinitialize = true;
      _ODE_evolution1()
      {
         // Euler-Richardson is the method until setSolverClass replaces it.
         __solverClass = org.opensourcephysics.numerics.rk.EulerRichardson.class;
         __instantiateSolver();
         _privateOdesList.put("DiffEqns",this);
      }
      public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
      public void setSolverClass(Class<?> _solver) { __solverClass = _solver; __instantiateSolver(); }
      private void __instantiateSolver()
      {
         // The fresh array starts at zeros, so any nonzero variable sets __mustReinitialize during
         // the push. getState hands this same array to the solver, which is why later copies go
         // into it in place.
         __state = new double[4];
         __pushState();
         // The solver class needs a constructor taking an ODE. If it has none, the stack trace is
         // printed.
         try { __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(new Class[] {ODE.class}).newInstance(new Object[] {this});
         } catch(Exception e) {e.printStackTrace();}
         __eventSolver = new ODEInterpolatorEventSolver (__solver);
         __mustInitialize = true;
      }
      public void setEnabled(boolean enabled) { this.__isEnabled = enabled; }
      public double getIndependentVariableValue() {return this.__eventSolver.getIndependentVariableValue();}
      public double getInternalStepSize() {return this.__eventSolver.getSolver().getInternalStepSize();}
      public void initializeSolver()
      {
         __pushState();
         // The initial step is dt. The step size, maximum internal steps and tolerances are set
         // again on every step.
         __eventSolver.initialize(dt);
         __eventSolver.setBestInterpolation(false);
         __eventSolver.setMaximumInternalSteps(10000);
         __eventSolver.setEstimateFirstStep(false);
         __eventSolver.setEnableExceptions(false);
         __eventSolver.setTolerances(1e-5,1e-5);
         // Makes the next step restart the solver from the pushed state.
         __mustReinitialize = true;
         __mustInitialize = false;
      }
      private void __pushState()
      {
         int _n_ = 0;
         // Comparisons are exact. Any outside change to x2, y, vy or t, such as y reset from -3.2
         // to 0, triggers reinitialization before the next step.
         if(__state[_n_]!=x2) __mustReinitialize = true;
         __state[_n_++] = x2;
         if(__state[_n_]!=y) __mustReinitialize = true;
         __state[_n_++] = y;
         if(__state[_n_]!=vy) __mustReinitialize = true;
         __state[_n_++] = vy;
         if(__state[_n_]!=t) __mustReinitialize = true;
         __state[_n_++] = t;
      }
      public void resetSolver() { __mustReinitialize = true; }
      private void __errorAction()
      {
         if(__ignoreErrors) return;
         // Prints the message and asks the user how to proceed. Yes ignores all later errors,
         // Cancel pauses the run, and No keeps running and asks again on the next failure.
         System.err.println(__eventSolver.getErrorMessage());
         Component view = _view.getComponent(_simulation.getMainWindow());
         int answer = JOptionPane.showConfirmDialog(view,
           _simulation.getEjsString("ODEError.Continue"),
           _simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
         if(answer==JOptionPane.YES_OPTION) __ignoreErrors = true;
         else if(answer==JOptionPane.CANCEL_OPTION) _pause();
      }
      public double step() { return __privateStep(false); }
      public double solverStep() { return __privateStep(true); }
      private double __privateStep(boolean singleStep)
      {
         // This flag is set through setEnabled and is separate from the model's page flag. When it
         // is off, the step does nothing and reports 0.
         if(!__isEnabled) return 0;
         if(__mustInitialize) initializeSolver();
         // dt is read again on every step, so editing it while running takes effect at the next
         // step.
         __eventSolver.setStepSize(dt);
         __eventSolver.setInternalStepSize(dt);
         __eventSolver.setMaximumInternalSteps(10000);
         __eventSolver.setTolerances(1e-5,1e-5);
         // Pushing before the reinitialize check lets edits made between steps, by reset or the
         // view, reach the solver.
         __pushState();
         if(__mustReinitialize)
         {
            __eventSolver.reinitialize();
            __mustReinitialize = false;
         }
         // solverStep takes a single internal step through maxStep, while step advances a full dt.
         // Both write into __state.
         double stepDone = singleStep ? __eventSolver.maxStep() :  __eventSolver.step();
         // Copies the advanced state back in the same x2, y, vy, t order used by __pushState.
         int _n_ = 0;
         x2 = __state[_n_++];
         y = __state[_n_++];
         vy = __state[_n_++];
         t = __state[_n_++];
         // A NaN step signals solver failure; exceptions were disabled at initialization.
         if(Double.isNaN(stepDone)) __errorAction();
         return stepDone;
      }
      public double[] getState() { return __state; }
      public void getRate(double[] _state_, double[] _rate_)
      {
         // These locals shadow the fields, so the rates come from the passed state, while v0 and g
         // are still read from the fields.
         double x2 = 0, y = 0, vy = 0, t = 0;
         double dx2, dy, dvy, dt;
         int _i_ = 0;
         _rate_[_rate_.length-1] = 0;
         x2 = _state_[_i_++];
y = _state_[_i_++];
vy = _state_[_i_++];
t = _state_[_i_++];
         _i_ = 0;
// The horizontal rate is constant. With v0 = 2, dx2 = 2.22, so x2 moves from 1 to 1.111 in one
// step of 0.05.
dx2=v0*1.11;
_rate_[_i_++] = dx2;
dy=vy;
_rate_[_i_++] = dy;
// The acceleration is constant. With g = -9.9 and dt = 0.05, vy drops by 0.495 per step.
dvy=g;
_rate_[_i_++] = dvy;
// Rate 1 keeps t equal to the elapsed time.
dt=1;
_rate_[_i_++] = dt;
      }
   }
   public void _constraints1()
   {
      // The check runs after each step, so y overshoots a little. Falling from rest with g = -9.9,
      // y passes -20 near t = 2.01, and the first step beyond that ends at t = 2.05 with y about
      // -20.8.
      if (y < -20)
      {
         _pause();
      }
   }
   /**
    * Each vertical grid line points downward by ywidth; with ywidth 25 its size is -25.
    */
   public double _method_for_Vline20_sizeY()
   {
      return -ywidth;
   }
   public double _method_for_Vline21_sizeY()
   {
      return -ywidth;
   }
   public double _method_for_Vline22_sizeY()
   {
      return -ywidth;
   }
   public double _method_for_Vline23_sizeY()
   {
      return -ywidth;
   }
   public double _method_for_Vline24_sizeY()
   {
      return -ywidth;
   }
   public double _method_for_Vline25_sizeY()
   {
      return -ywidth;
   }
   public double _method_for_Vline26_sizeY()
   {
      return -ywidth;
   }
   public double _method_for_Vline27_sizeY()
   {
      return -ywidth;
   }
   public double _method_for_Vline28_sizeY()
   {
      return -ywidth;
   }
   public double _method_for_Vline29_sizeY()
   {
      return -ywidth;
   }
   public double _method_for_Vline30_sizeY()
   {
      return -ywidth;
   }
   public double _method_for_Vline31_sizeY()
   {
      return -ywidth;
   }
   public double _method_for_Vline32_sizeY()
   {
      return -ywidth;
   }
   /**
    * Arrow lengths are a third of the speed, so v0 = 2 gives 0.667.
    */
   public double _method_for_Hvelo_sizeX()
   {
      return( v0/3.0 );
   }
   /**
    * At t = 0.5, vy is -4.95, so this arrow is -1.65 long.
    */
   public double _method_for_Yvelo1_sizeY()
   {
      return(vy/3.0);
   }
   public double _method_for_Yvelo2_sizeY()
   {
      return(vy/3.0);
   }
   public double _method_for_ProjVelo_sizeX()
   {
      return( v0/3.0 );
   }
   public double _method_for_ProjVelo_sizeY()
   {
      return(vy/3.0);
   }
   /**
    * Play and pause map directly onto the library's run control.
    */
   public void _method_for_playPauseButton_actionOn()
   {
      _play();
   }
   public void _method_for_playPauseButton_actionOff()
   {
      _pause();
   }
   /**
    * Resetting goes through the library, which brings the model back to its initial values.
    */
   public void _method_for_resetButton_action()
   {
      _reset();
   }
}
