// Stand-in for the simulation library: a filled ellipse.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.swing.ControlDrawingPanel;

public class ControlShape extends ControlDrawable
{
   public void draw(java.awt.Graphics2D graphics, ControlDrawingPanel panel)
   {
      int left = panel.xPixel(x - sizeX/2), top = panel.yPixel(y + sizeY/2);
      graphics.setColor(color);
      graphics.fillOval(left, top, panel.xPixel(x + sizeX/2) - left, panel.yPixel(y - sizeY/2) - top);
   }
}
