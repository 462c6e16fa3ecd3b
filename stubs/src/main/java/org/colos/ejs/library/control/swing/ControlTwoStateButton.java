// Stand-in for the simulation library: a two-state button.
package org.colos.ejs.library.control.swing;

public class ControlTwoStateButton extends ControlButton
{
   private String imageOn, imageOff, actionOn, actionOff;
   private boolean on;

   protected String action() { return on ? actionOn : actionOff; }
   protected void apply(String property, Object value)
   {
      String text = String.valueOf(value);
      if (property.equals("imageOn")) imageOn = text;
      else if (property.equals("imageOff")) imageOff = text;
      else if (property.equals("actionOn")) actionOn = text;
      else if (property.equals("actionOff")) actionOff = text;
      else if (property.equals("variable")) on = Boolean.parseBoolean(text);
      else super.apply(property, value);
      if ((on ? imageOn : imageOff) != null) image(on ? imageOn : imageOff);
   }
}
