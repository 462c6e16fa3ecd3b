// Stand-in for the simulation library: a drawing panel.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.drawables.ControlDrawable;

public class ControlDrawingPanel extends ControlElement
{
   private static final java.util.List<String> BOUNDS = java.util.Arrays.asList("minimumX", "maximumX", "minimumY", "maximumY");
   private final double[] bounds = {-1, 1, -1, 1};
   private final java.util.List<ControlDrawable> drawables = new java.util.concurrent.CopyOnWriteArrayList<ControlDrawable>();
   private final javax.swing.JPanel panel = new javax.swing.JPanel()
   {
      protected void paintComponent(java.awt.Graphics graphics)
      {
         super.paintComponent(graphics);
         for (ControlDrawable drawable : drawables) drawable.draw((java.awt.Graphics2D) graphics, ControlDrawingPanel.this);
      }
   };

   public ControlDrawingPanel() { panel.setBackground(java.awt.Color.WHITE); }
   public java.awt.Component getComponent() { return panel; }
   public int xPixel(double x) { return (int) Math.round((x - bounds[0])*panel.getWidth()/(bounds[1] - bounds[0])); }
   public int yPixel(double y) { return (int) Math.round((bounds[3] - y)*panel.getHeight()/(bounds[3] - bounds[2])); }
   protected void add(ControlElement child) { drawables.add((ControlDrawable) child); }
   protected void refresh() { super.refresh(); panel.repaint(); }
   protected void apply(String property, Object value)
   {
      if (BOUNDS.contains(property)) bounds[BOUNDS.indexOf(property)] = number(value);
      else super.apply(property, value);
   }
}
