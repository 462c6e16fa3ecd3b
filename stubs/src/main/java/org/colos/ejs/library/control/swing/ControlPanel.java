// Stand-in for the simulation library: a panel.
package org.colos.ejs.library.control.swing;

public class ControlPanel extends org.colos.ejs.library.control.ControlElement
{
   private final javax.swing.JPanel panel = new javax.swing.JPanel();

   public java.awt.Component getComponent() { return panel; }
}
