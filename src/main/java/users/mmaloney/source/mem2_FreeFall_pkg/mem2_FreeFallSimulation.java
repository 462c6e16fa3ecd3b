/*
 * Builds the simulation that drives mem2_FreeFall. The constructor links the model and a new view
 * in both directions, sets 20 frames per second and the model's steps per display, resets, and
 * registers a description page. Both getWindowsList and getMainWindow name only drawingFrame.
 * setViewLocale applies fixed title, size, text and image properties to view elements before
 * handing over to the library version.
 */
package users.mmaloney.source.mem2_FreeFall_pkg;

import java.awt.Frame;

/**
 * This is the simulation class for the mem2_FreeFall Application
 */
class mem2_FreeFallSimulation extends org.colos.ejs.library.Simulation
{
   public mem2_FreeFallSimulation(mem2_FreeFall _model,String _name,Frame _frame,java.net.URL _url,boolean _autoplay)
   {
      super();
      translatorUtil=new org.colos.ejs.library.utils.TranslatorUtil();
      videoUtil=new org.colos.ejs.library.utils.VideoUtil();
      // Only the exact string "true" counts as running under EJS. A security or other exception
      // while reading the property falls back to false.
      try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (final Exception _exc) { setUnderEjs(false); }
      setCodebase(_url);
      // The model's _simulation and _view fields are set here, before the model constructor's own
      // assignments, so code running during reset already sees them.
      setModel(_model); _model._simulation = this;
      setView(_model._view = new mem2_FreeFallView(this,_name,_frame));
      // In an applet, the drawingFrame window is captured into the applet.
      if(_model._isApplet())
        _model._getApplet().captureWindow(_model,"drawingFrame");
      setFPS(20);
      setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
      // Autoplay ends up off in both branches. The flag only decides whether setAutoplay(false)
      // runs before or after reset.
      if(_autoplay) { setAutoplay(false); reset(); }
      else { reset(); setAutoplay(false); }

      // The intro page path is relative and gets a 547 by 493 size.
      addDescriptionPage("Intro Page","./mem2_FreeFall_Intro 1.html",547,493);
   }
   public java.util.List<String> getWindowsList()
   {
      java.util.List<String> _windows = new java.util.ArrayList<String>();
      _windows.add("drawingFrame");
      return _windows;
   }
   public String getMainWindow() { return "drawingFrame"; }
   protected void setViewLocale()
   {
      // Gives the window its title and a 450 by 650 size, while the model reports 450 by 673 as
      // its applet dimension.
      getView().getElement("drawingFrame").setProperty("title","Freefall vs. Horizontal").setProperty("size","450,650");
      getView().getElement("drawingPanel");
      getView().getElement("Hline20");
      getView().getElement("Hline21");
      getView().getElement("Hline22");
      getView().getElement("Hline23");
      getView().getElement("Hline24");
      getView().getElement("Hline25");
      getView().getElement("Hline26");
      getView().getElement("Hline27");
      getView().getElement("Hline28");
      getView().getElement("Hline29");
      getView().getElement("Hline210");
      getView().getElement("Hline211");
      getView().getElement("Hline212");
      getView().getElement("Hline213");
      getView().getElement("Hline214");
      getView().getElement("Hline215");
      getView().getElement("Hline216");
      getView().getElement("Hline217");
      getView().getElement("Hline218");
      getView().getElement("Hline219");
      getView().getElement("Hline220");
      getView().getElement("Vline20");
      getView().getElement("Vline21");
      getView().getElement("Vline22");
      getView().getElement("Vline23");
      getView().getElement("Vline24");
      getView().getElement("Vline25");
      getView().getElement("Vline26");
      getView().getElement("Vline27");
      getView().getElement("Vline28");
      getView().getElement("Vline29");
      getView().getElement("Vline30");
      getView().getElement("Vline31");
      getView().getElement("Vline32");
      getView().getElement("ProjectileTraceY");
      getView().getElement("ProjectileTraceX");
      getView().getElement("freefallTrace");
      getView().getElement("projectileTrace");
      getView().getElement("freefallShape");
      getView().getElement("ProjectileShape");
      getView().getElement("Hvelo");
      getView().getElement("Yvelo1");
      getView().getElement("Yvelo2");
      getView().getElement("ProjVelo");
      getView().getElement("buttonsPanel");
      // The play and pause images are classpath paths inside the OSP resources.
      getView().getElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
      getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
      getView().getElement("aFieldLabel").setProperty("text"," t = ");
      getView().getElement("aField");
      getView().getElement("v0").setProperty("text","   v0 ");
      getView().getElement("v0value");
      // The slider gets a fixed 100 by 20 size.
      getView().getElement("slider").setProperty("size","100,20");
      // The library version runs last, after these properties are set.
      super.setViewLocale();
   }
}
