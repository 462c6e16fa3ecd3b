// Stand-in for the simulation library: a trace.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.swing.ControlDrawingPanel;

public class ControlTrace extends ControlDrawable
{
   private final java.util.List<double[]> points = new java.util.ArrayList<double[]>();

   protected void refresh()
   {
      super.refresh();
      points.add(new double[] {x, y});
   }
   protected void clear() { points.clear(); }
   public void draw(java.awt.Graphics2D graphics, ControlDrawingPanel panel)
   {
      graphics.setColor(color);
      for (int i = 1; i < points.size(); i++)
         graphics.drawLine(panel.xPixel(points.get(i-1)[0]), panel.yPixel(points.get(i-1)[1]), panel.xPixel(points.get(i)[0]), panel.yPixel(points.get(i)[1]));
   }
}
