// Stand-in for the simulation library: an arrow.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.swing.ControlDrawingPanel;

public class ControlArrow extends ControlSegment
{
   public void draw(java.awt.Graphics2D graphics, ControlDrawingPanel panel)
   {
      super.draw(graphics, panel);
      int endX = panel.xPixel(x + sizeX), endY = panel.yPixel(y + sizeY);
      double angle = Math.atan2(endY - panel.yPixel(y), endX - panel.xPixel(x));
      for (double side : new double[] {-0.4, 0.4})
         graphics.drawLine(endX, endY, endX - (int) Math.round(8*Math.cos(angle + side)), endY - (int) Math.round(8*Math.sin(angle + side)));
   }
}
