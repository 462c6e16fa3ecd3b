// Stand-in for the simulation library: a label.
package org.colos.ejs.library.control.swing;

public class ControlLabel extends org.colos.ejs.library.control.ControlElement
{
   private final javax.swing.JLabel label = new javax.swing.JLabel();

   public java.awt.Component getComponent() { return label; }
   protected void apply(String property, Object value)
   {
      if (property.equals("text")) label.setText(String.valueOf(value));
      else super.apply(property, value);
   }
}
