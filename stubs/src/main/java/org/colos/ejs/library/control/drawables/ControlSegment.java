// Stand-in for the simulation library: a segment.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.swing.ControlDrawingPanel;

public class ControlSegment extends ControlDrawable
{
   public void draw(java.awt.Graphics2D graphics, ControlDrawingPanel panel)
   {
      graphics.setColor(color);
      graphics.drawLine(panel.xPixel(x), panel.yPixel(y), panel.xPixel(x + sizeX), panel.yPixel(y + sizeY));
   }
}
