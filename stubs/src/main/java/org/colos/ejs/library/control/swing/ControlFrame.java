// Stand-in for the simulation library: a window.
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends org.colos.ejs.library.control.ControlElement
{
   private final javax.swing.JPanel content = new javax.swing.JPanel(new java.awt.BorderLayout());
   private JFrame frame;

   public java.awt.Component getComponent() { return window() != null ? frame : content; }
   protected javax.swing.JComponent getContainer() { return content; }
   private JFrame window()
   {
      if (frame == null && !name.equals(control.replaceName))
      {
         java.awt.GraphicsDevice[] screens = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
         int screen = EjsControl.defaultScreen >= 0 && EjsControl.defaultScreen < screens.length ? EjsControl.defaultScreen : 0;
         frame = new JFrame(screens[screen].getDefaultConfiguration());
         frame.setContentPane(content);
         frame.addWindowListener(new java.awt.event.WindowAdapter()
         {
            public void windowClosing(java.awt.event.WindowEvent event) { if (name.equals(control.simulation.getMainWindow())) control.simulation.onExit(); }
         });
      }
      return frame;
   }
   protected void apply(String property, Object value)
   {
      String text = String.valueOf(value);
      if (property.equals("title") && window() != null) frame.setTitle(text);
      else if (property.equals("title") && control.replaceOwnerFrame != null) control.replaceOwnerFrame.setTitle(text);
      else if (property.equals("size") && window() != null) frame.setSize(dimension(text));
      else if (property.equals("visible")) getComponent().setVisible(Boolean.parseBoolean(text));
      else super.apply(property, value);
   }
}
