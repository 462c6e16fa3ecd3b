// Stand-in for the simulation library: a view element.
package org.colos.ejs.library.control;

public abstract class ControlElement
{
   protected EjsControl control;
   protected String name;
   private final java.util.Map<String,String> links = new java.util.LinkedHashMap<String,String>();
   private String position;

   public abstract java.awt.Component getComponent();
   protected javax.swing.JComponent getContainer() { return (javax.swing.JComponent) getComponent(); }
   protected void add(ControlElement child)
   {
      getContainer().add(child.getComponent(), child.position);
      getContainer().revalidate();
   }
   public ControlElement setProperty(String property, String value)
   {
      if (control.isLink(value)) links.put(property, value);
      else links.remove(property);
      apply(property, control.valueOf(value));
      return this;
   }
   protected void apply(String property, Object value)
   {
      String text = String.valueOf(value);
      if (property.equals("parent")) control.getElement(text).add(this);
      else if (property.equals("position")) position = Character.toUpperCase(text.charAt(0)) + text.substring(1);
      else if (property.equals("size")) getComponent().setPreferredSize(dimension(text));
   }
   protected void refresh() { for (java.util.Map.Entry<String,String> link : links.entrySet()) apply(link.getKey(), control.valueOf(link.getValue())); }
   protected void clear() {}
   protected void changed(Object value) { control.changed(links.get("variable"), value); }
   protected void call(String action) { control.call(action); }
   protected static double number(Object value) { return Double.parseDouble(String.valueOf(value)); }
   protected static java.awt.Dimension dimension(String text)
   {
      String[] size = text.split(",");
      return new java.awt.Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
   }
}
