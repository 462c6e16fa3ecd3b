// Stand-in for the simulation library: a number field.
package org.colos.ejs.library.control.swing;

public class ControlNumberField extends org.colos.ejs.library.control.ControlElement
{
   private final javax.swing.JTextField field = new javax.swing.JTextField(5);
   private java.text.DecimalFormat format = new java.text.DecimalFormat("0.###");
   private double value = Double.NaN;

   public ControlNumberField()
   {
      field.addActionListener(event ->
      {
         try { changed(Double.parseDouble(field.getText().trim())); }
         catch (NumberFormatException exc) { field.setText(format.format(value)); }
      });
   }
   public java.awt.Component getComponent() { return field; }
   protected void apply(String property, Object value)
   {
      if (property.equals("format")) format = new java.text.DecimalFormat(String.valueOf(value));
      else if (property.equals("editable")) field.setEditable(Boolean.parseBoolean(String.valueOf(value)));
      else if (!property.equals("variable")) super.apply(property, value);
      else if (number(value) != this.value) field.setText(format.format(this.value = number(value)));
   }
}
