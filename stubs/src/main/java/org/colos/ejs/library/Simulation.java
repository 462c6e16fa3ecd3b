// Stand-in for the simulation library: runs a model on a Swing timer.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import javax.swing.JEditorPane;
import javax.swing.JFrame;

public abstract class Simulation
{
   public org.colos.ejs.library.utils.TranslatorUtil translatorUtil;
   public org.colos.ejs.library.utils.VideoUtil videoUtil;
   private final javax.swing.Timer timer = new javax.swing.Timer(50, event -> step());
   private Model model;
   private View view;
   private boolean underEjs, autoplay;
   private int stepsPerDisplay = 1;
   private Window descriptionWindow;

   public static void setPathToLibrary(String path) {}
   public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
   public void setCodebase(java.net.URL codebase) {}
   public void setModel(Model model) { this.model = model; }
   public Model getModel() { return model; }
   public void setView(View view) { this.view = view; setViewLocale(); }
   public View getView() { return view; }
   public void setFPS(int fps) { timer.setDelay(1000/fps); }
   public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
   public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
   public void processArguments(String[] args) {}
   public String getEjsString(String key) { return java.util.ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res").getString(key); }
   public void initEmersion() { view.update(); }
   public abstract java.util.List<String> getWindowsList();
   public abstract String getMainWindow();
   protected void setViewLocale() {}

   public void play() { timer.start(); view.update(); }
   public void pause() { timer.stop(); view.update(); }
   public boolean isPlaying() { return timer.isRunning(); }
   public void step()
   {
      for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
      update();
   }
   public void update() { model._updateModel(); view.update(); }
   public void initialize() { model._initializeModel(); view.initialize(); update(); }
   public void reset()
   {
      timer.stop();
      model._resetModel();
      initialize();
      if (autoplay) play();
   }
   public void addDescriptionPage(String name, String path, int width, int height)
   {
      java.net.URL url = org.opensourcephysics.tools.ResourceLoader.getResource(path);
      if (model._isApplet() || url == null) return;
      JEditorPane page = new JEditorPane();
      page.setEditable(false);
      try { page.setPage(url); }
      catch (java.io.IOException exc) { page.setText(exc.toString()); }
      JFrame window = new JFrame(name);
      window.add(new javax.swing.JScrollPane(page));
      window.setSize(width, height);
      Component main = view.getComponent(getMainWindow());
      window.setLocation(main.getX() + main.getWidth(), main.getY());
      window.setVisible(true);
      descriptionWindow = window;
   }
   public void onExit()
   {
      timer.stop();
      for (String name : getWindowsList())
         if (view.getComponent(name) instanceof Window) ((Window) view.getComponent(name)).dispose();
      if (descriptionWindow != null) descriptionWindow.dispose();
      model._freeMemory();
      if (!model._isApplet() && !org.opensourcephysics.display.OSPRuntime.isLauncherMode() && !underEjs) System.exit(0);
   }
}
