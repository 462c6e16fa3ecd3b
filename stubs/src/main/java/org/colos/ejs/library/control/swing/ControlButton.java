// Stand-in for the simulation library: a button.
package org.colos.ejs.library.control.swing;

public class ControlButton extends org.colos.ejs.library.control.ControlElement
{
   protected final javax.swing.JButton button = new javax.swing.JButton();
   private String action;

   public ControlButton()
   {
      button.setMargin(new java.awt.Insets(2, 2, 2, 2));
      button.addActionListener(event -> call(action()));
   }
   public java.awt.Component getComponent() { return button; }
   protected String action() { return action; }
   protected void apply(String property, Object value)
   {
      if (property.equals("image")) image(String.valueOf(value));
      else if (property.equals("action")) action = String.valueOf(value);
      else super.apply(property, value);
   }
   protected void image(String path)
   {
      java.net.URL url = getClass().getResource(path);
      button.setIcon(url == null ? null : new javax.swing.ImageIcon(url));
      button.setText(url != null ? null : path.substring(path.lastIndexOf('/')+1).replaceFirst("\\.[^.]*$", ""));
   }
}
