/*
 * Starts the free-fall model as an applet. Before any instance exists it turns off several
 * optional OSP tools, and init registers resource search paths and builds the model. The model is
 * built inside the parent frame under drawingFrame when one exists, and without a frame otherwise,
 * before the simulation's emersion starts. Reset, initialize and stop forward to the model.
 */
package users.mmaloney.source.mem2_FreeFall_pkg;

import org.colos.ejs.library.LauncherApplet;

public class mem2_FreeFallApplet extends LauncherApplet
{
   /**
    * Runs once when the class loads, before init.
    */
   static
   {
      org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
      org.opensourcephysics.display.OSPRuntime.loadVideoTool = false;
      org.opensourcephysics.display.OSPRuntime.loadDataTool = false;
      org.opensourcephysics.display.OSPRuntime.loadFourierTool = false;
      org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
   }
   public void init()
   {
      super.init();
      org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/mmaloney/source/");
      org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/mmaloney/source/");
      org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/mmaloney/source/");
      // With a parent frame, the model window is named drawingFrame inside it; otherwise both name
      // and frame are null.
      if(getParentFrame()!=null && getParentFrame() instanceof java.awt.Frame)
      {
         _model = new mem2_FreeFall("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
         _simulation = _model._getSimulation();
         _view = _model._getView();
      }
      else
      {
         _model = new mem2_FreeFall(null,null,getCodeBase(),this,null,true);
         _simulation = _model._getSimulation();
         _view = _model._getView();
      }
      _simulation.initEmersion();
   }
   public void _reset() { _model._reset(); }
   public void _initialize() { _model._initialize(); }
   /**
    * Stopping the applet runs the model's exit handling.
    */
   public void stop() {_model._onExit();}
}
