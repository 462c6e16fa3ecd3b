// Stand-in for the simulation library: a drawable.
package org.colos.ejs.library.control.drawables;

public abstract class ControlDrawable extends org.colos.ejs.library.control.ControlElement
{
   protected double x, y, sizeX, sizeY;
   protected java.awt.Color color = java.awt.Color.BLACK;

   public java.awt.Component getComponent() { return null; }
   public abstract void draw(java.awt.Graphics2D graphics, org.colos.ejs.library.control.swing.ControlDrawingPanel panel);
   protected void apply(String property, Object value)
   {
      if (property.equals("x")) x = number(value);
      else if (property.equals("y")) y = number(value);
      else if (property.equals("sizeX")) sizeX = number(value);
      else if (property.equals("sizeY")) sizeY = number(value);
      else if (!property.equals("color")) super.apply(property, value);
      else try { color = (java.awt.Color) java.awt.Color.class.getField(String.valueOf(value)).get(null); }
      catch (ReflectiveOperationException exc) { System.err.println("Unknown color: " + value); }
   }
}
