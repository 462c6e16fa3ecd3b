// Stand-in for the simulation library: an applet showing a model's window.
package org.colos.ejs.library;

public abstract class LauncherApplet extends javax.swing.JApplet
{
   public Model _model;
   public Simulation _simulation;
   public View _view;

   public abstract void _reset();
   public abstract void _initialize();
   public java.awt.Frame getParentFrame() { return (java.awt.Frame) javax.swing.SwingUtilities.getAncestorOfClass(java.awt.Frame.class, this); }
   public void captureWindow(Model model, String name) { getContentPane().add(model._getView().getComponent(name)); }
}
