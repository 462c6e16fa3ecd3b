// Stand-in for the simulation library: a slider.
package org.colos.ejs.library.control.swing;

public class ControlSlider extends org.colos.ejs.library.control.ControlElement
{
   private final javax.swing.JSlider slider = new javax.swing.JSlider();
   private boolean setting;

   public ControlSlider() { slider.addChangeListener(event -> { if (!setting) changed(slider.getValue()/100.0); }); }
   public java.awt.Component getComponent() { return slider; }
   protected void apply(String property, Object value)
   {
      setting = true;
      if (property.equals("minimum")) slider.setMinimum(hundredths(value));
      else if (property.equals("maximum")) slider.setMaximum(hundredths(value));
      else if (property.equals("variable")) slider.setValue(hundredths(value));
      else super.apply(property, value);
      setting = false;
   }
   private static int hundredths(Object value) { return (int) Math.round(number(value)*100); }
}
