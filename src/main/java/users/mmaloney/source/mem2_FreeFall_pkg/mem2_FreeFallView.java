/*
 * Builds the window for the free-fall model. Its drawing panel shows a light-gray grid, a red
 * point that sets only y, and a blue point at (x2, y), each with a trace and velocity arrows,
 * above a row of controls. The constructor registers the simulation and model as named targets and
 * copies the model's fields into the view's value table through propagateValues. Only then does it
 * build the elements, whose properties name those values or, between percent signs, model methods.
 * Values flow back into the model only through read, and only for v0, which both the number field
 * and the slider edit.
 */
package users.mmaloney.source.mem2_FreeFall_pkg;

import org.colos.ejs.library.control.drawables.*;
import org.colos.ejs.library.control.swing.*;

/**
 * The view: the grid, the two points with their traces and velocity arrows, and the controls.
 */
class mem2_FreeFallView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View
{
   /**
    * Set once in the constructor; element properties reach these two through the target names
    * "_simulation" and "_model".
    */
   private mem2_FreeFallSimulation _simulation = null;
   private mem2_FreeFall _model = null;

   public mem2_FreeFallView(mem2_FreeFallSimulation _sim, String _replaceName, java.awt.Frame _replaceOwnerFrame)
   {
      super(_sim,_replaceName,_replaceOwnerFrame);
      _simulation = _sim;
      // The simulation's model must be a mem2_FreeFall; any other model type makes this cast throw
      // ClassCastException.
      _model = (mem2_FreeFall) _sim.getModel();
      addTarget("_simulation",_simulation);
      addTarget("_model",_model);
      propagateValues();
      createControl();
   }
   /**
    * Copies the model fields the elements display into the value table under the same names. No x
    * is copied for the red point, and its shape, trace and arrow set no x at all.
    */
   public void propagateValues()
   {
      // _isPaused is the inverse of isPlaying, so the two-state button bound to it shows its
      // paused state whenever the simulation is not running.
      setValue("_isPaused",!_simulation.isPlaying());
      setValue("t",_model.t);
      setValue("y",_model.y);
      setValue("x2",_model.x2);
      setValue("v0",_model.v0);
      setValue("xwidth",_model.xwidth);
   }
   /**
    * Only v0 is written back; t, y, x2 and xwidth are display-only, so a change under any other
    * name leaves the model as it was. getDouble must find a Double stored under "v0".
    */
   public void read(String _variable)
   {
      if("v0".equals(_variable)) _model.v0 = getDouble("v0");
   }
   /**
    * Shared base for every grid line: a light-gray segment on drawingPanel, which each caller then
    * places and sizes.
    */
   private org.colos.ejs.library.control.ControlElement gridLine(String _name)
   {
      return addElement(new ControlSegment(),_name).setProperty("parent","drawingPanel").setProperty("color","LIGHT_GRAY");
   }
   private void createControl()
   {
      addElement(new ControlFrame(),"drawingFrame").setProperty("visible","true");
      // World bounds of x from -1 to 21 and y from -26 to 1 leave a one-unit margin around the
      // grid, which spans x 0 to 20 and y 0 to -25.
      addElement(new ControlDrawingPanel(),"drawingPanel").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("minimumX","-1").setProperty("maximumX","21").setProperty("minimumY","-26").setProperty("maximumY","1");
      // Hline20 sets no y; the other twenty lines step down by 1.25, from -1.25 to -25 (20 × 1.25
      // = 25). Every horizontal line is xwidth long, so the grid's width follows the model's
      // xwidth.
      gridLine("Hline20").setProperty("sizeX","xwidth");
      gridLine("Hline21").setProperty("y","-1.25").setProperty("sizeX","xwidth");
      gridLine("Hline22").setProperty("y","-2.5").setProperty("sizeX","xwidth");
      gridLine("Hline23").setProperty("y","-3.75").setProperty("sizeX","xwidth");
      gridLine("Hline24").setProperty("y","-5").setProperty("sizeX","xwidth");
      gridLine("Hline25").setProperty("y","-6.25").setProperty("sizeX","xwidth");
      gridLine("Hline26").setProperty("y","-7.5").setProperty("sizeX","xwidth");
      gridLine("Hline27").setProperty("y","-8.75").setProperty("sizeX","xwidth");
      gridLine("Hline28").setProperty("y","-10").setProperty("sizeX","xwidth");
      gridLine("Hline29").setProperty("y","-11.25").setProperty("sizeX","xwidth");
      gridLine("Hline210").setProperty("y","-12.5").setProperty("sizeX","xwidth");
      gridLine("Hline211").setProperty("y","-13.75").setProperty("sizeX","xwidth");
      gridLine("Hline212").setProperty("y","-15").setProperty("sizeX","xwidth");
      gridLine("Hline213").setProperty("y","-16.25").setProperty("sizeX","xwidth");
      gridLine("Hline214").setProperty("y","-17.5").setProperty("sizeX","xwidth");
      gridLine("Hline215").setProperty("y","-18.75").setProperty("sizeX","xwidth");
      gridLine("Hline216").setProperty("y","-20").setProperty("sizeX","xwidth");
      gridLine("Hline217").setProperty("y","-21.25").setProperty("sizeX","xwidth");
      gridLine("Hline218").setProperty("y","-22.5").setProperty("sizeX","xwidth");
      gridLine("Hline219").setProperty("y","-23.75").setProperty("sizeX","xwidth");
      gridLine("Hline220").setProperty("y","-25").setProperty("sizeX","xwidth");
      // Thirteen vertical lines with twelve gaps over 20 units, 20/12 ≈ 1.667 apart; 1.667 and
      // 3.333 are 5/3 and 10/3 rounded to three places. Vline20 sets no x, and each line takes its
      // length from its own model method rather than a shared variable.
      gridLine("Vline20").setProperty("sizeY","%_model._method_for_Vline20_sizeY()%");
      gridLine("Vline21").setProperty("x","1.667").setProperty("sizeY","%_model._method_for_Vline21_sizeY()%");
      gridLine("Vline22").setProperty("x","3.333").setProperty("sizeY","%_model._method_for_Vline22_sizeY()%");
      gridLine("Vline23").setProperty("x","5").setProperty("sizeY","%_model._method_for_Vline23_sizeY()%");
      gridLine("Vline24").setProperty("x","6.667").setProperty("sizeY","%_model._method_for_Vline24_sizeY()%");
      gridLine("Vline25").setProperty("x","8.333").setProperty("sizeY","%_model._method_for_Vline25_sizeY()%");
      gridLine("Vline26").setProperty("x","10").setProperty("sizeY","%_model._method_for_Vline26_sizeY()%");
      gridLine("Vline27").setProperty("x","11.667").setProperty("sizeY","%_model._method_for_Vline27_sizeY()%");
      gridLine("Vline28").setProperty("x","13.333").setProperty("sizeY","%_model._method_for_Vline28_sizeY()%");
      gridLine("Vline29").setProperty("x","15").setProperty("sizeY","%_model._method_for_Vline29_sizeY()%");
      gridLine("Vline30").setProperty("x","16.667").setProperty("sizeY","%_model._method_for_Vline30_sizeY()%");
      gridLine("Vline31").setProperty("x","18.333").setProperty("sizeY","%_model._method_for_Vline31_sizeY()%");
      gridLine("Vline32").setProperty("x","20").setProperty("sizeY","%_model._method_for_Vline32_sizeY()%");
      // Two traces of the blue point's projections: ProjectileTraceY records height y at x =
      // xwidth, and ProjectileTraceX records the sideways position x2 with no y set.
      addElement(new ControlTrace(),"ProjectileTraceY").setProperty("parent","drawingPanel").setProperty("x","xwidth").setProperty("y","y").setProperty("color","BLUE");
      addElement(new ControlTrace(),"ProjectileTraceX").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("color","BLUE");
      // freefallTrace follows the red point through y only; projectileTrace follows the blue point
      // through both x2 and y.
      addElement(new ControlTrace(),"freefallTrace").setProperty("parent","drawingPanel").setProperty("y","y").setProperty("color","RED");
      addElement(new ControlTrace(),"projectileTrace").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y").setProperty("color","BLUE");
      // Both points are 0.6 world units across; the red one sets no x, while the blue one sits at
      // (x2, y).
      addElement(new ControlShape(),"freefallShape").setProperty("parent","drawingPanel").setProperty("y","y").setProperty("sizeX","0.6").setProperty("sizeY","0.6").setProperty("color","RED");
      addElement(new ControlShape(),"ProjectileShape").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y").setProperty("sizeX","0.6").setProperty("sizeY","0.6").setProperty("color","BLUE");
      // The green arrows start at the points: Hvelo is horizontal at the blue point, Yvelo1 is
      // vertical at the red point and Yvelo2 is vertical at the blue point, each with its length
      // from its own model method. The magenta ProjVelo at the blue point takes both components
      // from model methods.
      addElement(new ControlArrow(),"Hvelo").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y").setProperty("sizeX","%_model._method_for_Hvelo_sizeX()%").setProperty("color","GREEN");
      addElement(new ControlArrow(),"Yvelo1").setProperty("parent","drawingPanel").setProperty("y","y").setProperty("sizeY","%_model._method_for_Yvelo1_sizeY()%").setProperty("color","GREEN");
      addElement(new ControlArrow(),"Yvelo2").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y").setProperty("sizeY","%_model._method_for_Yvelo2_sizeY()%").setProperty("color","GREEN");
      addElement(new ControlArrow(),"ProjVelo").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y").setProperty("sizeX","%_model._method_for_ProjVelo_sizeX()%").setProperty("sizeY","%_model._method_for_ProjVelo_sizeY()%").setProperty("color","MAGENTA");
      addElement(new ControlPanel(),"buttonsPanel").setProperty("position","south").setProperty("parent","drawingFrame");
      // The button's state is bound to _isPaused from propagateValues; its two actions call
      // separate model methods, one for each direction of the toggle.
      addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("actionOff","_model._method_for_playPauseButton_actionOff()");
      addElement(new ControlButton(),"resetButton").setProperty("parent","buttonsPanel").setProperty("action","_model._method_for_resetButton_action()");
      addElement(new ControlLabel(),"aFieldLabel").setProperty("parent","buttonsPanel");
      // Shows t with two decimals and is not editable, which matches read ignoring t.
      addElement(new ControlNumberField(),"aField").setProperty("parent","buttonsPanel").setProperty("format","0.00").setProperty("variable","t").setProperty("editable","false");
      addElement(new ControlLabel(),"v0").setProperty("parent","buttonsPanel");
      // The field and the slider are bound to the same v0, so a change in either reaches _model.v0
      // through read and shows in the other. The slider's range is 0 to 8.
      addElement(new ControlNumberField(),"v0value").setProperty("parent","buttonsPanel").setProperty("format","0.0").setProperty("variable","v0");
      addElement(new ControlSlider(),"slider").setProperty("parent","buttonsPanel").setProperty("minimum","0").setProperty("maximum","8").setProperty("variable","v0");
   }
}
